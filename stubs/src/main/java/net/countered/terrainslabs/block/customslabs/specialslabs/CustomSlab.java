package net.countered.terrainslabs.block.customslabs.specialslabs;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

// Stand-in for Terrain Slabs' CustomSlab.
public class CustomSlab extends SlabBlock {
	public static final Property<Boolean> GENERATED = new Property<>("generated");
	/**
	 * Unlike Minecraft slabs, this state has no slab type or waterlogged property.
	 */
	public CustomSlab() { defaultState = new BlockState(this, Map.of(GENERATED, false)); }
}
