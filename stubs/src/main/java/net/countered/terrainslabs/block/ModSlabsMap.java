package net.countered.terrainslabs.block;

import java.util.*;

import net.countered.terrainslabs.block.customslabs.specialslabs.*;
import net.minecraft.world.level.block.*;

// Stand-in for Terrain Slabs' ModSlabsMap, with its slabs for stone, sand and snow_block.
public class ModSlabsMap {
	public static final Map<String, SlabBlock> SLABS = new HashMap<>();
	static final Map<Block, SlabBlock> SLAB_FOR_BLOCK = new HashMap<>();
	static {
		Map.of("stone", "stone_slab", "sand", "sand_slab", "snow_block", "snow_slab").forEach((block, slab) -> {
			SLABS.put("terrain_slabs:" + slab, new CustomSlab());
			addMapping(Blocks.BY_ID.get("minecraft:" + block), SLABS.get("terrain_slabs:" + slab));
		});
	}
	public static SlabBlock getSlabForBlock(Block block) { return SLAB_FOR_BLOCK.get(block); }
	public static void addMapping(Block block, SlabBlock slab) { SLAB_FOR_BLOCK.put(block, slab); }
}
