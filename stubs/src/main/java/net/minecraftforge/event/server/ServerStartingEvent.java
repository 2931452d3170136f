package net.minecraftforge.event.server;

// Stand-in for Forge's ServerStartingEvent.
public class ServerStartingEvent {
}
