package net.minecraft.world.level;

// Stand-in for Minecraft's WorldGenLevel.
public class WorldGenLevel extends LevelAccessor {
}
