/*
 * Declares the mod's common config as four string lists: biome IDs, blacklisted slab IDs,
 * blacklisted base block IDs and block=slab pairs. Each list sits in its own section inside a
 * top-level config section. Everything is defined once in the static initializer, and the
 * resulting SPEC is both registered by the mod and matched against in config events. Strings are
 * only shape-checked here, while TerrainSlabsConfigCache.bake turns them into registry objects.
 */
package com.fennotra.terslabslonsconfig;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

public class TerrainSlabsConfig {
    /**
     * Every define below goes through this one builder, so its push and pop calls decide the
     * config path of each value.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> PROCESSED_BIOMES;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLISTED_SLABS;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLISTED_BASE_BLOCKS;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> CUSTOM_SLAB_MAPPINGS;

    public static final ForgeConfigSpec SPEC;

    static {
        // Each push opens a nested section and each pop closes it, and they must balance before
        // build. For example, the first list lands at config.biomes.processedBiomes.
        BUILDER.push("config");

        BUILDER.push("biomes");
        PROCESSED_BIOMES = BUILDER.comment("Biomes, that are being processed on the top_layer_modification stage.")
                .defineList("processedBiomes", List.of("minecraft:stony_shore"), o -> o instanceof String);
        BUILDER.pop();

        BUILDER.push("blacklistedSlabs");
        BLACKLISTED_SLABS = BUILDER.comment("Registry name of the slabs, that should NOT generate.")
                .defineList("blacklistedSlabs", List.of("terrain_slabs:snow_slab"), o -> o instanceof String);
        BUILDER.pop();

        BUILDER.push("blacklistedBaseBlocks");
        BLACKLISTED_BASE_BLOCKS = BUILDER.comment("Registry name of the blocks, on top of which slabs should NOT generate.")
                .defineList("blacklistedBaseBlocks", List.of("minecraft:snow_block"), o -> o instanceof String);
        BUILDER.pop();

        BUILDER.push("customSlabMappings");
        // The validator fails any element without '=', but it does not check that either side
        // names a real block. Two defaults share grimestone_slab, so several blocks may map to one
        // slab.
        CUSTOM_SLAB_MAPPINGS = BUILDER.comment("Pairs custom block to its slab for proper generation.",
                        "Format: 'modid:block=modid:slab'")
                .defineList("customSlabMappings", List.of(
                        ResourceLocation.fromNamespaceAndPath("darkerdepths", "aridrock")
                                + "=" + ResourceLocation.fromNamespaceAndPath("darkerdepths", "aridrock_slab"),
                        ResourceLocation.fromNamespaceAndPath("darkerdepths", "duskrock")
                                + "=" + ResourceLocation.fromNamespaceAndPath("darkerdepths", "duskrock_slab"),
                        ResourceLocation.fromNamespaceAndPath("darkerdepths", "darkslate")
                                + "=" + ResourceLocation.fromNamespaceAndPath("darkerdepths", "darkslate_slab"),
                        ResourceLocation.fromNamespaceAndPath("darkerdepths", "grimestone")
                                + "=" + ResourceLocation.fromNamespaceAndPath("darkerdepths", "grimestone_slab"),
                        ResourceLocation.fromNamespaceAndPath("darkerdepths", "mossy_grimestone")
                                + "=" + ResourceLocation.fromNamespaceAndPath("darkerdepths", "grimestone_slab")
                ), o -> o instanceof String && ((String) o).contains("="));
        BUILDER.pop();

        BUILDER.pop();

        // build must come after every define and the final pop, and the static block guarantees
        // SPEC is set before any other code reads it.
        SPEC = BUILDER.build();
    }
}
