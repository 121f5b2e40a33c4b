// Host stand-in.
package net.minecraftforge.event.server;

import net.minecraft.server.*;

public class ServerStartedEvent {
	private final MinecraftServer server;
	public ServerStartedEvent(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
}
