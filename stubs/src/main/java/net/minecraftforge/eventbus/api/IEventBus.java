package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

// Stand-in for Forge's IEventBus.
public class IEventBus extends ArrayList<Consumer<Object>> {
	public <T> void addListener(Consumer<T> listener) { add((Consumer<Object>) listener); }
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(event -> {
				try {
					method.invoke(target, method.getParameterTypes()[0].cast(event));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}
	// A listener's event type is erased: one that takes another event fails its cast.
	public void post(Object event) {
		for (Consumer<Object> listener : this) {
			try {
				listener.accept(event);
			} catch (ClassCastException otherEvent) {
			}
		}
	}
}
