// Host stand-in.
package net.minecraft.world.level.block.entity;

import com.mojang.authlib.*;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;

public final class SkullBlockEntity {
	/**
	 * Answers at once with a derived UUID, with no profile lookup, unlike the real method.
	 */
	public static void m_155738_(GameProfile p, Consumer<GameProfile> callback) {
		callback.accept(p.getId() != null ? p : new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + p.getName()).getBytes(StandardCharsets.UTF_8)), p.getName()));
	}
}
