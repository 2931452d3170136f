package net.countered.terrainslabs.block;

import java.util.*;

import net.countered.terrainslabs.block.customslabs.specialslabs.*;
import net.minecraft.world.level.block.*;

// Stand-in for Terrain Slabs' ModSlabsMap.
public class ModSlabsMap {
	public static final Map<String, SlabBlock> SLABS = new HashMap<>();
	static final Map<Block, SlabBlock> SLAB_FOR_BLOCK = new HashMap<>();
	static {
		Map.of("stone", "stone", "sand", "sand", "snow_block", "snow").forEach((block, slab) -> {
			SLABS.put("terrain_slabs:" + slab + "_slab", new CustomSlab());
			addMapping(Blocks.BY_ID.get(block), SLABS.get("terrain_slabs:" + slab + "_slab"));
		});
	}
	public static SlabBlock getSlabForBlock(Block block) { return SLAB_FOR_BLOCK.get(block); }
	public static void addMapping(Block block, SlabBlock slab) { SLAB_FOR_BLOCK.put(block, slab); }
}
