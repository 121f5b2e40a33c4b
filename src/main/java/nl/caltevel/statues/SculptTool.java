/*
 * Provides one item class with two modes. Paint marks a statue as painted once, uses one item
 * unless the player's m_150110_ flag skips that, and starts the skin lookup. The hammer on a
 * statue stores its 14 pose values in the stack's CopiedPose tag, which copied() reads back,
 * falling back to the defaults. The hammer on two matching blocks opens the sculpt menu on the
 * server, and the actual carving happens later in Network.apply. Showcases are ignored by both
 * modes, and statue actions require allowed().
 */
package nl.caltevel.statues;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

/** Paint mode paints statues; the hammer copies statue poses or sculpts a stack of two blocks. */
public class SculptTool extends Item {
	final boolean paint;

	public SculptTool(boolean paint) {
		// The hammer stacks to 1; the paint item keeps the default properties.
		super(paint ? new Properties() : new Properties().m_41487_(1));
		this.paint = paint;
	}

	/** Whether the block at pos can be carved into a statue. */
	public static boolean material(Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		// Every one of these state checks must pass, and existing display blocks are excluded.
		return !state.m_60795_() && state.m_60819_().m_76178_() && !state.m_155947_()
			&& state.m_60838_(level, pos) && state.m_60800_(level, pos) >= 0F
			&& !(state.m_60734_() instanceof DisplayBlock);
	}

	public static boolean candidate(Level level, BlockPos pos) {
		// Both the position and the block above must pass material(), and their states must be
		// identical.
		return level.m_46805_(pos) && !level.m_151570_(pos.m_7494_())
			&& material(level, pos) && material(level, pos.m_7494_())
			&& level.m_8055_(pos).equals(level.m_8055_(pos.m_7494_()));
	}

	public static ItemStack hammer(Player player) {
		for (InteractionHand hand : InteractionHand.values())
			if (player.m_21120_(hand).m_150930_(Statues.HAMMER.get()))
				return player.m_21120_(hand);
		return null;
	}

	public static float[] copied(ItemStack stack) {
		if (stack == null || !stack.m_41782_()) return Pose.defaults();
		ListTag tag = stack.m_41783_().m_128437_("CopiedPose", 5);
		float[] values = new float[tag.size()];
		for (int i = 0; i < values.length; i++)
			values[i] = tag.m_128775_(i);
		// A missing tag or a list of the wrong length both give the defaults.
		return Pose.clean(values);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player p = context.m_43723_();
		if (p == null) return InteractionResult.PASS;
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		BlockState state = level.m_8055_(pos);
		if (state.m_60734_() instanceof DisplayBlock block) {
			if (block.showcase) return InteractionResult.PASS;
			// Clicks on either half resolve to the base, where the entity lives.
			pos = DisplayBlock.root(pos, state);
			if (!(level.m_7702_(pos) instanceof DisplayEntity e)
				|| !e.allowed(p)) return InteractionResult.FAIL;
			// Changes happen only on the server; the client just reports the result.
			if (!level.f_46443_) {
				if (paint) {
					// Painting happens once; clicking an already painted statue consumes nothing.
					if (!e.painted) {
						e.painted = true;
						e.resolveSkin();
						e.changed();
						if (!p.m_150110_().f_35937_) context.m_43722_().m_41774_(1);
						level.m_5594_(null, pos, SoundEvents.f_144133_, SoundSource.BLOCKS, 1F, 1F);
					}
				} else {
					var tag = new ListTag();
					for (float f : e.pose) tag.add(FloatTag.m_128566_(f));
					context.m_43722_().m_41784_().m_128365_("CopiedPose", tag);
					p.m_5661_(Component.m_237113_(
						"Pose copied. Use the hammer on two matching blocks to sculpt."), true);
				}
			}
			return InteractionResult.m_19078_(level.f_46443_);
		}
		if (paint) return InteractionResult.PASS;
		// Clicking the top block of the stack selects the block below it.
		if (!candidate(level, pos) && candidate(level, pos.m_7495_())) pos = pos.m_7495_();
		if (!candidate(level, pos)) {
			if (!level.f_46443_)
				p.m_5661_(Component.m_237113_("Stack two identical solid blocks, then use the hammer."), true);
			return InteractionResult.SUCCESS;
		}
		// Effectively final copy for the lambdas below.
		BlockPos base = pos;
		if (p instanceof ServerPlayer sp)
			NetworkHooks.openScreen(sp, new SimpleMenuProvider((id, inv, pl) -> new DisplayMenu(id, inv, base, true),
				Component.m_237113_("Sculpt a statue")), buf -> {
				// Order must match the buffer constructor of DisplayMenu: position first, then the
				// sculpt flag.
				buf.m_130064_(base);
				buf.writeBoolean(true);
			});
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
