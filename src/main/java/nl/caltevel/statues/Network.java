/*
 * Sets up one channel that requires protocol "1" on both sides and carries a single
 * client-to-server message, Edit. Edit holds a menu id, a pose and a skin name. It is handled on
 * the main thread only if the pose and name are valid and the sender's open menu has the same id
 * and is still valid. A display menu then updates only pose[12] and pose[13] of a statue. A sculpt
 * menu requires break and edit permission on both blocks, places the two-part statue, fills in
 * pose, name, owner and carved material, starts the skin lookup and closes the screen.
 */
package nl.caltevel.statues;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class Network {
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
		new ResourceLocation(Statues.ID, "main"), () -> "1", "1"::equals, "1"::equals);

	/** Pose and skin name sent from an open display menu to the server. */
	public record Edit(int menu, float[] pose, String name) {}

	public static void init() {
		CHANNEL.messageBuilder(Edit.class, 0, NetworkDirection.PLAY_TO_SERVER)
			.encoder((msg, buf) -> {
				buf.m_130130_(msg.menu);
				// Writes every float present, while the decoder always reads Pose.SIZE, so a sent
				// pose must hold exactly 14 values.
				for (float f : msg.pose)
					buf.writeFloat(f);
				buf.m_130072_(msg.name, 16);
			})
			.decoder(buf -> {
				int id = buf.m_130242_();
				float[] p = new float[Pose.SIZE];
				for (int i = 0; i < p.length; i++)
					p[i] = buf.readFloat();
				// The 16-character read limit matches the name pattern checked in apply.
				return new Edit(id, p, buf.m_130136_(16));
			})
			.consumerMainThread(Network::handle)
			.add();
	}

	static boolean canChange(ServerPlayer player, BlockPos pos) {
		// Each position must pass the level check, the player's edit check, and Forge's break
		// event, whose -1 result marks a cancelled break.
		return player.m_284548_().m_7966_(player, pos)
			&& player.m_36204_(pos, Direction.UP, player.m_21205_())
			&& ForgeHooks.onBlockBreakEvent(player.m_9236_(), player.f_8941_.m_9290_(), player, pos) != -1;
	}

	static void handle(Edit msg, Supplier<NetworkEvent.Context> contextSupplier) {
		var ctx = contextSupplier.get();
		// Marked handled before validation, so rejected messages are still consumed.
		ctx.setPacketHandled(true);
		apply(ctx.getSender(), msg);
	}

	static void apply(ServerPlayer p, Edit msg) {
		if (p == null || !Pose.valid(msg.pose)
			|| !msg.name.matches("[A-Za-z0-9_]{0,16}")) return;
		// The id must match the currently open menu, so an edit from an older screen is ignored.
		if (!(p.f_36096_ instanceof DisplayMenu m)
			|| m.f_38840_ != msg.menu || !m.m_6875_(p)) return;
		if (!m.sculpt) {
			if (m.display != null && !m.display.showcase() && m.display.allowed(p)) {
				// A finished statue only takes the last two pose values.
				m.display.pose[12] = msg.pose[12];
				m.display.pose[13] = msg.pose[13];
				m.display.changed();
			}
			return;
		}
		ServerLevel level = p.m_284548_();
		BlockPos pos = m.pos;
		// Both the base and the block above must pass, and the base must still equal the state
		// seen when the menu opened.
		if (!canChange(p, pos) || !canChange(p, pos.m_7494_())
			|| !SculptTool.candidate(level, pos) || !level.m_8055_(pos).equals(m.original)) return;
		// Place both halves; restore the base block if the top half cannot be placed.
		BlockState newState = Statues.STATUE.get().m_49966_()
			.m_61124_(DisplayBlock.FACING, p.m_6350_().m_122424_());
		// If the base cannot be placed, nothing has changed yet.
		if (!level.m_7731_(pos, newState, 3)) return;
		if (!level.m_7731_(pos.m_7494_(), newState.m_61124_(DisplayBlock.PART, 1), 3)) {
			level.m_7731_(pos, m.original, 3);
			return;
		}
		// Only the base half holds the entity data.
		if (level.m_7702_(pos) instanceof DisplayEntity e) {
			e.pose = msg.pose.clone();
			e.skinName = msg.name;
			e.owner = p.m_20148_();
			// The statue keeps the block state it was carved from.
			e.material = m.original;
			e.changed();
			e.resolveSkin();
		}
		level.m_5594_(null, pos, SoundEvents.f_12442_,
			SoundSource.BLOCKS, 1F, .8F);
		p.m_6915_();
	}
}
