package net.minecraft.world.level.block.state.properties;

// Stand-in for Minecraft's Property.
public record Property<T extends Comparable<T>>(String name) {
	public String toString() { return name; }
}
