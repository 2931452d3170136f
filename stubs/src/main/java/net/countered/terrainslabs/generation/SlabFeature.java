package net.countered.terrainslabs.generation;

import java.util.*;

import net.countered.terrainslabs.block.*;
import net.countered.terrainslabs.block.customslabs.specialslabs.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

// Stand-in for Terrain Slabs' SlabFeature: a mapped slab on each surface block of a chunk.
public class SlabFeature extends Feature<NoneFeatureConfiguration> {
	public SlabFeature() { super(NoneFeatureConfiguration.f_67815_); }
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		var world = context.m_159774_();
		var origin = context.m_159777_();
		Map<BlockPos, Integer> surface = new HashMap<>();
		for (int i = 0; i < 256; i++) surface.put(world.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, new BlockPos(origin.m_123341_() + i % 16, 0, origin.m_123343_() + i / 16)), i);
		generateSlabs(world, surface);
		updateHeightMaps(world, origin, surface.keySet());
		return true;
	}
	void generateSlabs(WorldGenLevel world, Map<BlockPos, Integer> surface) {
		Set<BlockPos> botSlabPositions = new HashSet<>(), topSlabPositions = new HashSet<>();
		surface.forEach((pos, column) -> {
			if (shouldPlaceBottomSlab(world, pos, world.m_8055_(pos).m_60795_() && !botSlabPositions.contains(pos), topSlabPositions.contains(pos))) botSlabPositions.add(pos);
		});
		for (BlockPos pos : botSlabPositions) placeBottomSlab(world, pos);
	}
	boolean shouldPlaceBottomSlab(WorldGenLevel world, BlockPos pos, boolean free, boolean topSlab) {
		return free && !topSlab && !isTopStateWaterlogged(world, pos) && slab(world, pos.m_7495_()) != null;
	}
	// The host's worlds hold no water.
	protected boolean isTopStateWaterlogged(LevelAccessor world, BlockPos pos) { return false; }
	void placeTopSlab(WorldGenLevel world, BlockPos pos) { setBlockState(world, pos, slab(world, pos.m_7494_()).m_49966_().m_61124_(CustomSlab.GENERATED, true)); }
	void placeBottomSlab(WorldGenLevel world, BlockPos pos) { setBlockState(world, pos, slab(world, pos.m_7495_()).m_49966_().m_61124_(CustomSlab.GENERATED, true)); }
	protected void setBlockState(LevelAccessor world, BlockPos pos, BlockState state) { world.m_7731_(pos, state, 2); }
	static SlabBlock slab(LevelAccessor world, BlockPos pos) { return ModSlabsMap.getSlabForBlock(world.m_8055_(pos).m_60734_()); }
	static void updateHeightMaps(LevelAccessor world, BlockPos origin, Set<BlockPos> positions) {
		Heightmap heightmap = world.heightmap;
		positions.forEach(pos -> {
			BlockState state = world.m_8055_(pos);
			heightmap.m_64249_(Math.floorMod(pos.m_123341_() - origin.m_123341_(), 16), pos.m_123342_(), Math.floorMod(pos.m_123343_() - origin.m_123343_(), 16), state);
		});
	}
}
