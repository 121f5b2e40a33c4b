// Host stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos pos;
	public BlockPlaceContext(UseOnContext c) {
		super(c);
		// Only air is replaced here; the game also replaces blocks that report they can be
		// replaced.
		pos = c.m_43725_().m_8055_(c.m_8083_()).m_60795_() ? c.m_8083_() : c.m_8083_().m_121945_(c.m_43719_());
	}
	@Override public BlockPos m_8083_() { return pos; }
}
