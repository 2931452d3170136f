package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraftforge.eventbus.api.*;

// Stand-in for Forge's DeferredRegister.
public record DeferredRegister<T>(IForgeRegistry<T> registry, String modId, List<Runnable> entries) {
	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modId) { return new DeferredRegister<>(registry, modId, new ArrayList<>()); }
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>();
		entries.add(() -> registry.register(modId + ":" + name, object.value = supplier.get()));
		return object;
	}
	/**
	 * Runs every entry on any RegisterEvent; Forge's runs them only for its own registry.
	 */
	public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> entries.forEach(Runnable::run)); }
}
