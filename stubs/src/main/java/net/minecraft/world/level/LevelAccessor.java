package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

// Stand-in for Minecraft's LevelAccessor over one chunk.
public class LevelAccessor extends HashMap<BlockPos, BlockState> {
	public final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
	public final Heightmap heightmap = new Heightmap();
	public BlockState m_8055_(BlockPos pos) { return getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	/**
	 * Flags are ignored here.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return put(pos, state) != state; }
	public Holder<Biome> m_204166_(BlockPos pos) { return biomes.getOrDefault(new BlockPos(pos.m_123341_(), 0, pos.m_123343_()), new Holder<>(null)); }
	public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
		// Unlike a real level, x and z wrap into one 16x16 grid.
		return new BlockPos(pos.m_123341_(), heightmap.firstFree[(pos.m_123341_() & 15) + (pos.m_123343_() & 15) * 16], pos.m_123343_());
	}
}
