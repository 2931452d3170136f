package net.minecraftforge.registries;

import net.countered.terrainslabs.block.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.*;

// Stand-in for Forge's ForgeRegistries.
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
	public static final IForgeRegistry<Feature<?>> FEATURES = new IForgeRegistry<>();
	static {
		// Filled statically here, not through registration events.
		Blocks.BY_ID.forEach(BLOCKS::register);
		ModSlabsMap.SLABS.forEach(BLOCKS::register);
	}
}
