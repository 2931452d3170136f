/*
 * Changes how the terrain slabs feature places slabs. Two injections run inside lambdas of
 * generateSlabs and updateHeightMaps and cancel work for positions whose biome
 * TerrainSlabsConfigCache reports as processed. placeBottomSlab is cancelled when the block at the
 * checked position is a blacklisted base block or maps to a blacklisted slab. Redirects on
 * m_61124_ in placeBottomSlab and placeTopSlab return the state unchanged when it lacks the
 * property being set.
 */
package com.fennotra.terslabslonsconfig.mixins;

import com.fennotra.terslabslonsconfig.TerrainSlabsConfigCache;

import java.util.Set;

import net.countered.terrainslabs.block.ModSlabsMap;
import net.countered.terrainslabs.generation.SlabFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.Heightmap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = SlabFeature.class, remap = false)
public abstract class SlabFeatureMixin {

    @Shadow protected abstract void setBlockState(LevelAccessor world, BlockPos blockPos, BlockState state);

    @Shadow protected abstract boolean isTopStateWaterlogged(LevelAccessor world, BlockPos pos);

    /**
     * Runs just before shouldPlaceBottomSlab inside the per-position lambda of generateSlabs. The
     * handler takes the lambda's captured values followed by its parameter, so the parameter order
     * must match that lambda.
     */
    @Inject(
            method = "lambda$generateSlabs$0",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/countered/terrainslabs/generation/SlabFeature;shouldPlaceBottomSlab(Lnet/minecraft/world/level/WorldGenLevel;Lnet/minecraft/core/BlockPos;ZZ)Z",
                    shift = At.Shift.BEFORE
            ),
            cancellable = true
    )
    private void skipSlabsInProcessedBiomes(WorldGenLevel world, Set botSlabPositions, Set topSlabPositions, BlockPos currentPos, Integer maxY, CallbackInfo ci) {
        if (TerrainSlabsConfigCache.isProcessedBiome(world.m_204166_(currentPos))) {
            // Cancelling returns from this lambda call only, so no slab is considered at this
            // position. Other positions are still processed.
            ci.cancel();
        }
    }

    /**
     * The handler is static because the target lambda in updateHeightMaps is static. It fires
     * before the Math.floorMod call, so cancelling skips the rest of that call for blockPos.
     */
    @Inject(
            method = "lambda$updateHeightMaps$1",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/lang/Math;floorMod(II)I",
                    shift = At.Shift.BEFORE
            ),
            cancellable = true
    )
    private static void skipHeightMapsInProcessedBiomes(LevelAccessor world, Heightmap map, BlockPos originPos, BlockPos blockPos, CallbackInfo ci) {
        if (TerrainSlabsConfigCache.isProcessedBiome(world.m_204166_(blockPos))) {
            ci.cancel();
        }
    }

    /**
     * Checked at HEAD, so a cancel stops the bottom slab before anything is placed at pos.
     */
    @Inject(method = "placeBottomSlab(Lnet/minecraft/world/level/WorldGenLevel;Lnet/minecraft/core/BlockPos;)V", at = @At("HEAD"), cancellable = true)
    private void preventPlacing(WorldGenLevel world, BlockPos pos, CallbackInfo ci) {
        BlockPos blockBelowPos = pos.m_7495_();
        BlockState blockBelowState = world.m_8055_(blockBelowPos);

        // Cancels if the block at blockBelowPos is blacklisted itself, or if ModSlabsMap maps it
        // to a slab listed in BLACKLISTED_SLABS.
        if (TerrainSlabsConfigCache.BLACKLISTED_BASE_BLOCKS.contains(blockBelowState.m_60734_())
                || TerrainSlabsConfigCache.BLACKLISTED_SLABS.contains(ModSlabsMap.getSlabForBlock(blockBelowState.m_60734_()))) {
            ci.cancel();
        }
    }

    // Only set the property when the state actually has it
    @Redirect(method = "placeBottomSlab",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/block/state/BlockState;m_61124_(Lnet/minecraft/world/level/block/state/properties/Property;Ljava/lang/Comparable;)Ljava/lang/Object;"))
    private <T extends Comparable<T>> Object safeSetGeneratedBottom(BlockState instance, Property<T> property, T value) {
        // Without the presence check, a state that lacks the property would reach m_61124_
        // unguarded. This redirect has no ordinal, so it replaces every such call in
        // placeBottomSlab.
        return instance.m_61138_(property) ? instance.m_61124_(property, value) : instance;
    }

    /**
     * ordinal = 0 redirects only the first m_61124_ call in placeTopSlab. Any later calls there
     * run unchanged.
     */
    @Redirect(method = "placeTopSlab",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/block/state/BlockState;m_61124_(Lnet/minecraft/world/level/block/state/properties/Property;Ljava/lang/Comparable;)Ljava/lang/Object;", ordinal = 0
            ))
    private <T extends Comparable<T>> Object safeSetGeneratedTop(BlockState instance, Property<T> property, T value) {
        return instance.m_61138_(property) ? instance.m_61124_(property, value) : instance;
    }
}
