package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

// Stand-in for Forge's IForgeRegistry.
public class IForgeRegistry<V> extends HashMap<ResourceLocation, V> {
	/**
	 * An invalid id is stored under a null key, unlike Forge, which throws.
	 */
	public void register(String id, V value) { put(ResourceLocation.m_135820_(id), value); }
	public V getValue(ResourceLocation id) { return get(id); }
	public ResourceLocation getKey(V value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null); }
}
