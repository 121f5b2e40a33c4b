// Host stand-in.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;

public final class Containers {
	/**
	 * Drops one whole copy per slot at the block centre, without the game's random offsets and
	 * splitting.
	 */
	public static void m_19002_(Level level, BlockPos pos, Container c) {
		for (int i = 0; i < c.m_6643_(); i++)
			if (!c.m_8020_(i).m_41619_()) level.addFreshEntity(new ItemEntity(level, pos.x() + .5, pos.y() + .5, pos.z() + .5, c.m_8020_(i).m_41777_()));
	}
}
