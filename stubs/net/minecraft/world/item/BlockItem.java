// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Properties p) { super(p); this.block = block; }
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		var c = new BlockPlaceContext(context);
		var level = c.m_43725_();
		var pos = c.m_8083_();
		if (!level.m_8055_(pos).m_60629_(c)) return InteractionResult.FAIL;
		// Unlike the game's BlockItem, there is no survival or entity-collision check and no
		// placement sound.
		var state = block.m_5573_(c);
		if (state == null || !level.m_7731_(pos, state, 11)) return InteractionResult.FAIL;
		var p = c.m_43723_();
		block.m_6402_(level, pos, state, p, c.m_43722_());
		if (p == null || !p.m_150110_().f_35937_) c.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
