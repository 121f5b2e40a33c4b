// Host stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
	private final Player player;
	private final ItemStack stack;
	protected final BlockHitResult hit;
	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this.player = player; stack = player.m_21120_(hand); this.hit = hit; }
	protected UseOnContext(UseOnContext c) { player = c.player; stack = c.stack; hit = c.hit; }
	public Player m_43723_() { return player; }
	public Level m_43725_() { return player.m_9236_(); }
	public BlockPos m_8083_() { return hit.pos(); }
	public ItemStack m_43722_() { return stack; }
	public Direction m_43719_() { return hit.direction(); }
	/**
	 * A null player throws here, whereas the game's context answers NORTH.
	 */
	public Direction m_8125_() { return player.m_6350_(); }
}
