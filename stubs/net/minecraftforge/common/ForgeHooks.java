// Host stand-in.
package net.minecraftforge.common;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public final class ForgeHooks {
	/**
	 * Posts no break event and yields no experience, unlike Forge's hook.
	 */
	public static int onBlockBreakEvent(Level level, GameType type, ServerPlayer player, BlockPos pos) {
		return type == GameType.SPECTATOR || !player.m_36326_() ? -1 : 0;
	}
}
