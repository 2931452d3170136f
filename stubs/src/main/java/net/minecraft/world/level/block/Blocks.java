package net.minecraft.world.level.block;

import java.util.*;

// Stand-in for Minecraft's Blocks.
public class Blocks {
	/**
	 * Nine blocks here; Minecraft's Blocks holds hundreds.
	 */
	public static final Map<String, Block> BY_ID = new HashMap<>(Map.of("stone_slab", new SlabBlock()));
	static {
		for (String id : List.of("air", "snow", "moss_carpet", "stone", "sand", "snow_block", "basalt", "lava")) BY_ID.put(id, new Block());
	}
	public static final Block f_50016_ = BY_ID.get("air");
	public static final Block f_50125_ = BY_ID.get("snow");
	public static final Block f_152543_ = BY_ID.get("moss_carpet");
}
