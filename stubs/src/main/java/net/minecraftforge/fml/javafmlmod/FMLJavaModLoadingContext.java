package net.minecraftforge.fml.javafmlmod;

import java.util.*;

import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;

// Stand-in for Forge's FMLJavaModLoadingContext.
public record FMLJavaModLoadingContext(String modId, IEventBus getModEventBus, List<ModConfig> configs) {
	public FMLJavaModLoadingContext(String modId) { this(modId, new IEventBus(), new ArrayList<>()); }
	/**
	 * Only adds the config to a list, whereas Forge would also load it from its file.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modId)); }
}
