package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

// Stand-in for Forge's ModConfig.
public record ModConfig(Type type, ForgeConfigSpec getSpec, String modId) {
	public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }
	public enum Type { COMMON }
}
