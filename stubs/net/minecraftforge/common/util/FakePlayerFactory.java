// Host stand-in.
package net.minecraftforge.common.util;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.server.level.*;

public final class FakePlayerFactory {
	private static final GameProfile MINECRAFT = new GameProfile(UUID.fromString("41c82c87-7afb-4024-ba57-13d2c99cae77"), "[Minecraft]");
	/**
	 * Makes a new plain player on each call; the real factory caches one per level.
	 */
	public static ServerPlayer getMinecraft(ServerLevel level) { return new ServerPlayer(level.m_7654_(), level, MINECRAFT); }
}
