/*
 * Mod entry point whose constructor wires the config spec, the config-load listener, common setup
 * and feature registration onto the mod event bus. Each time this mod's config loads or reloads,
 * the cache is baked again. During common setup, the baked custom slab pairs are pushed into
 * ModSlabsMap on the main thread.
 */
package com.fennotra.terslabslonsconfig;

import com.fennotra.terslabslonsconfig.fixingfeature.ModFeatures;
import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(TerrainSlabsConfigured.MODID)
public class TerrainSlabsConfigured {
    public static final String MODID = "terslabslonsconfig";
    public static final Logger LOGGER = LogUtils.getLogger();

    public TerrainSlabsConfigured(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);
        // Registered as COMMON, so the same values apply on both client and server.
        context.registerConfig(ModConfig.Type.COMMON, TerrainSlabsConfig.SPEC);
        modEventBus.addListener(this::onConfigLoad);

        ModFeatures.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the push until after the parallel setup work and runs it on the main
        // thread. It uses whatever CUSTOM_SLAB_MAPPINGS holds at that moment, so if no bake has
        // run yet the list is empty and nothing is added.
        event.enqueueWork(TerrainSlabsConfigCache::applyCustomMappings);
    }

    @SubscribeEvent
    public void onConfigLoad(ModConfigEvent event) {
        // ModConfigEvent fires for loading and reloading, so the spec identity check limits baking
        // to events for this mod's own spec.
        if (event.getConfig().getSpec() == TerrainSlabsConfig.SPEC) {
            TerrainSlabsConfigCache.bake();
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }
    }
}
