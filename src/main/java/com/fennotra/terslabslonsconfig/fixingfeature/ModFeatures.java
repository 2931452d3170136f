/*
 * Registers one world generation feature, slab_post_processor, through a deferred register keyed
 * by this mod's ID. The registry object only resolves once the register has been attached to the
 * mod event bus in register.
 */
package com.fennotra.terslabslonsconfig.fixingfeature;

import com.fennotra.terslabslonsconfig.TerrainSlabsConfigured;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, TerrainSlabsConfigured.MODID);

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> SLAB_POST_PROCESSOR =
            FEATURES.register("slab_post_processor",
                    () -> new SlabPostProcessor(NoneFeatureConfiguration.f_67815_));

    /**
     * Must run once from the mod constructor, before registry events fire, or the feature is never
     * added to the registry.
     */
    public static void register(IEventBus bus) {
        FEATURES.register(bus);
    }
}
