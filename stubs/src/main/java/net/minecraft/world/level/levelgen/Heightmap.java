package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.*;

// Stand-in for Minecraft's Heightmap of one chunk.
public class Heightmap {
	public final int[] firstFree = new int[256];
	public void m_64249_(int x, int y, int z, BlockState state) {
		// Only ever raised; Minecraft's also lowers.
		if (!state.m_60795_() && y >= firstFree[x + z * 16]) firstFree[x + z * 16] = y + 1;
	}
	public enum Types { WORLD_SURFACE_WG }
}
