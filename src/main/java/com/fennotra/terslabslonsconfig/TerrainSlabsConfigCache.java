/*
 * Turns the string lists from TerrainSlabsConfig into resolved IDs and Block objects held in
 * static collections, so generation code can test membership without parsing strings. bake
 * rebuilds every collection from scratch, resolving IDs through the Forge block registry and
 * silently skipping any entry that does not resolve. applyCustomMappings then hands the baked
 * block-to-slab pairs to ModSlabsMap, so it only has an effect after a bake.
 */
package com.fennotra.terslabslonsconfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.countered.terrainslabs.block.ModSlabsMap;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraftforge.registries.ForgeRegistries;

public class TerrainSlabsConfigCache {
    /**
     * These shared collections are cleared and refilled by bake, so readers see them empty before
     * the first bake.
     */
    public static final Set<ResourceLocation> PROCESSED_BIOMES = new HashSet<>();
    public static final Set<Block> BLACKLISTED_SLABS = new HashSet<>();
    public static final Set<Block> BLACKLISTED_BASE_BLOCKS = new HashSet<>();
    public static final List<Map.Entry<Block, Block>> CUSTOM_SLAB_MAPPINGS = new ArrayList<>();

    public static void bake() {
        PROCESSED_BIOMES.clear();
        // Biome IDs are not checked against any registry. They are matched later by key in
        // isProcessedBiome, and an entry whose parse returns null is skipped.
        for (String entry : TerrainSlabsConfig.PROCESSED_BIOMES.get()) {
            ResourceLocation rl = ResourceLocation.m_135820_(entry);
            if (rl != null) PROCESSED_BIOMES.add(rl);
        }

        BLACKLISTED_SLABS.clear();
        for (String entry : TerrainSlabsConfig.BLACKLISTED_SLABS.get()) {
            resolveBlock(entry).ifPresent(BLACKLISTED_SLABS::add);
        }

        BLACKLISTED_BASE_BLOCKS.clear();
        for (String entry : TerrainSlabsConfig.BLACKLISTED_BASE_BLOCKS.get()) {
            resolveBlock(entry).ifPresent(BLACKLISTED_BASE_BLOCKS::add);
        }

        CUSTOM_SLAB_MAPPINGS.clear();
        for (String entry : TerrainSlabsConfig.CUSTOM_SLAB_MAPPINGS.get()) {
            // The limit of 2 splits at the first '=' only, so 'a:b=c:d' gives parts 'a:b' and
            // 'c:d'. An entry with no '=' gives one part and is skipped.
            String[] parts = entry.split("=", 2);
            if (parts.length != 2) continue;

            Optional<Block> block = resolveBlock(parts[0].trim());
            Optional<Block> slab = resolveBlock(parts[1].trim());
            // Both sides must resolve and the right side must be a SlabBlock, otherwise the pair
            // is dropped. List order follows config order, and duplicate block keys are kept as
            // separate entries.
            if (block.isPresent() && slab.isPresent() && slab.get() instanceof SlabBlock) {
                CUSTOM_SLAB_MAPPINGS.add(Map.entry(block.get(), slab.get()));
            }
        }
    }

    /**
     * containsKey is checked first, so an unknown ID yields an empty Optional rather than relying
     * on what getValue returns for a missing key.
     */
    private static Optional<Block> resolveBlock(String id) {
        ResourceLocation rl = ResourceLocation.m_135820_(id);
        if (rl != null && ForgeRegistries.BLOCKS.containsKey(rl)) {
            return Optional.of(ForgeRegistries.BLOCKS.getValue(rl));
        }
        return Optional.empty();
    }

    /**
     * A holder with no key maps to false, so such a biome is never treated as processed.
     */
    public static boolean isProcessedBiome(Holder<Biome> biomeHolder) {
        return biomeHolder.m_203543_()
                .map(key -> PROCESSED_BIOMES.contains(key.m_135782_()))
                .orElse(false);
    }

    /**
     * This pushes only what the last bake produced, and bake never calls it again. Bake keeps
     * only SlabBlock targets, so the cast holds.
     */
    public static void applyCustomMappings() {
        for (Map.Entry<Block, Block> entry : CUSTOM_SLAB_MAPPINGS) {
            ModSlabsMap.addMapping(entry.getKey(), (SlabBlock) entry.getValue());
        }
    }
}
