package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.*;

// Stand-in for Forge's ModConfigEvent.
public record ModConfigEvent(ModConfig getConfig) {
}
