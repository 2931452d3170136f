/*
 * Stops Nether delta generation from spreading into spots beside terrain slabs. A mixin injects at
 * the head of a static boolean method of DeltaFeature and checks the four horizontal neighbours of
 * the given position. If any neighbour is a slab flagged as generated, or one of two excluded
 * blocks, it forces a false result. Otherwise the original method decides.
 */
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
    /**
     * Injected at HEAD and cancellable, so setting a return value skips the whole original method
     * body.
     */
    @Inject(method = "m_65551_", at = @At("HEAD"), cancellable = true)
    private static void protectGeneratedSlabs(LevelAccessor level, BlockPos pos, DeltaFeatureConfiguration config, CallbackInfoReturnable<Boolean> cir) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos neighborPos = pos.m_121945_(direction);
            BlockState neighborState = level.m_8055_(neighborPos);

            // The presence check runs first, so a state without CustomSlab.GENERATED never has
            // that property read.
            boolean isGeneratedSlab =
                    neighborState.m_61138_(CustomSlab.GENERATED)
                    && neighborState.m_61143_(CustomSlab.GENERATED);
            if (isGeneratedSlab) {
                // On a cancellable callback this sets the result to false and cancels the
                // original. The loop still visits the remaining directions, but later matches only
                // set false again.
                cir.setReturnValue(false);
                // The result is already false, so the excluded-block test for this neighbour is
                // skipped.
                continue;
            }

            boolean isExcludedNeighbor =
                    neighborState.m_60713_(Blocks.f_152543_) || neighborState.m_60713_(Blocks.f_50125_);
            // If no direction matches either test, no return value is set and the original method
            // runs unchanged.
            if (isExcludedNeighbor) {
                cir.setReturnValue(false);
            }
        }
    }
}
