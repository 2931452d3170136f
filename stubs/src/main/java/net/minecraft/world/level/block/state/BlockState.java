package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

// Stand-in for Minecraft's BlockState and its StateHolder.
public record BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
	public boolean m_60713_(Block block) { return owner == block; }
	public Block m_60734_() { return owner; }
	public boolean m_60795_() { return owner == Blocks.f_50016_; }
	public boolean m_61138_(Property<?> property) { return values.containsKey(property); }
	/**
	 * A missing property gives null; Minecraft throws instead.
	 */
	public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }
	/**
	 * Values are not checked against allowed ones, unlike Minecraft.
	 */
	public <T extends Comparable<T>, V extends T, S> S m_61124_(Property<T> property, V value) {
		if (!m_61138_(property)) throw new IllegalArgumentException(owner + " has no property " + property);
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return (S) new BlockState(owner, changed);
	}
	public String toString() { return owner + (values.isEmpty() ? "" : values.toString().replace('{', '[').replace('}', ']')); }
}
