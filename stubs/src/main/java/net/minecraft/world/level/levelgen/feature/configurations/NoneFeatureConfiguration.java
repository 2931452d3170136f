package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.*;

// Stand-in for Minecraft's NoneFeatureConfiguration.
public class NoneFeatureConfiguration {
	/**
	 * Empty here, unlike Minecraft's working codec.
	 */
	public static final Codec<NoneFeatureConfiguration> f_67815_ = new Codec<>() {
	};
}
