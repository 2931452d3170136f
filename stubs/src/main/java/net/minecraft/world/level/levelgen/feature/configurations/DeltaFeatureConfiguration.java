package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.block.state.*;

// Stand-in for Minecraft's DeltaFeatureConfiguration.
public record DeltaFeatureConfiguration(BlockState contents) {
}
