package com.fennotra.terslabslonsconfig.mixins;

import net.countered.terrainslabs.block.customslabs.specialslabs.CustomSlab;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.DeltaFeature;
import net.minecraft.world.level.levelgen.feature.configurations.DeltaFeatureConfiguration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = DeltaFeature.class , remap = false)
public abstract class DeltaFeatureMixin {
    @Inject(method = "m_65551_", at = @At("HEAD"), cancellable = true)
    private static void protectGeneratedSlabs(LevelAccessor level, BlockPos pos, DeltaFeatureConfiguration config, CallbackInfoReturnable<Boolean> cir) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos newPos = pos.m_121945_(direction);
            BlockState newState = level.m_8055_(newPos);

            boolean isGeneratedSlab =
                    newState.m_61138_(CustomSlab.GENERATED)
                    && newState.m_61143_(CustomSlab.GENERATED);
            if (isGeneratedSlab) {
                cir.setReturnValue(false);
                continue;
            }

            boolean isExcludedNeighbor =
                    newState.m_60713_(Blocks.f_152543_) || newState.m_60713_(Blocks.f_50125_);
            if (isExcludedNeighbor) {
                cir.setReturnValue(false);
            }
        }
    }
}
