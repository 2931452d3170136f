/*
 * A world-generation feature that goes through all 256 columns of the chunk holding the context
 * origin and puts a slab on each column's base block, the block under the WORLD_SURFACE_WG
 * position from m_5452_. ModSlabsMap picks the slab; a column is skipped if none is mapped,
 * m_60795_ is false at the target, isProcessedBiome rejects its biome, or the base block or the
 * slab is blacklisted.
 */
package com.fennotra.terslabslonsconfig.fixingfeature;

import com.fennotra.terslabslonsconfig.TerrainSlabsConfigCache;
import com.mojang.serialization.Codec;

import net.countered.terrainslabs.block.ModSlabsMap;
import net.countered.terrainslabs.block.customslabs.specialslabs.CustomSlab;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

// Places the slabs that Terrain Slabs' own pass skips in processed biomes, at top_layer_modification.
public class SlabPostProcessor extends Feature<NoneFeatureConfiguration> {
    public SlabPostProcessor(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        boolean placed = false;
        for (int i = 0; i < 256; i++) {
            // Masking with ~15 clears the low four bits to reach the chunk corner, and x varies
            // fastest: origin x=37 gives corner 32, and i=17 gives x=33 at corner z plus 1.
            BlockPos pos = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG,
                    new BlockPos((origin.m_123341_() & ~15) + i % 16, 0, (origin.m_123343_() & ~15) + i / 16));
            Block base = level.m_8055_(pos.m_7495_()).m_60734_();
            Block slab = ModSlabsMap.getSlabForBlock(base);
            if (slab == null || !level.m_8055_(pos).m_60795_() || !TerrainSlabsConfigCache.isProcessedBiome(level.m_204166_(pos))
                    || TerrainSlabsConfigCache.BLACKLISTED_BASE_BLOCKS.contains(base)
                    || TerrainSlabsConfigCache.BLACKLISTED_SLABS.contains(slab)) continue;
            // A mapped slab without GENERATED is placed as it is.
            BlockState state = slab.m_49966_();
            placed |= level.m_7731_(pos, state.m_61138_(CustomSlab.GENERATED) ? state.m_61124_(CustomSlab.GENERATED, true) : state, 2);
        }
        // True once any m_7731_ call returned true; false when every column was skipped.
        return placed;
    }
}
