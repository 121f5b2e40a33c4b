// Host stand-in.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
	@Override public MinecraftServer m_7654_() { return server; }
	/**
	 * The time is ignored here, whereas the game's level stores it as the new day time.
	 */
	public void m_8615_(long time) {}
}
