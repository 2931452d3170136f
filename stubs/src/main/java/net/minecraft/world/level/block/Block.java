package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

// Stand-in for Minecraft's Block.
public class Block {
	protected BlockState defaultState = new BlockState(this, Map.of());
	public BlockState m_49966_() { return defaultState; }
	/**
	 * Minecraft wraps this id as Block{id}.
	 */
	public String toString() { return String.valueOf(ForgeRegistries.BLOCKS.getKey(this)); }
}
