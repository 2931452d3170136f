package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;

// Stand-in for Forge's IEventBus.
public class IEventBus extends ArrayList<Consumer<Object>> {
	public <T> void addListener(Consumer<T> listener) { add((Consumer<Object>) listener); }
	// The mod registers itself on the game's bus, where the host posts nothing.
	public void register(Object target) {}
	// A listener of another event type fails its cast.
	public void post(Object event) {
		for (Consumer<Object> listener : this) {
			try {
				listener.accept(event);
			} catch (ClassCastException otherEvent) {
			}
		}
	}
}
