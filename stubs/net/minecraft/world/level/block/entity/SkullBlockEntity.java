// Host stand-in.
package net.minecraft.world.level.block.entity;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.Consumer;

public final class SkullBlockEntity {
	public static void m_155738_(GameProfile p, Consumer<GameProfile> callback) {
		callback.accept(p.getId() != null ? p : new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + p.getName()).getBytes(StandardCharsets.UTF_8)), p.getName()));
	}
}
