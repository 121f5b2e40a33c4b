// Host stand-in.
package net.minecraft.server.level;

import com.mojang.authlib.*;
import net.minecraft.client.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final GameMode f_8941_ = new GameMode();
	public Minecraft client;
	public int permissionLevel;
	private int containerCounter;
	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); this.server = server; }
	public ServerLevel m_284548_() { return (ServerLevel) level; }
	@Override public boolean m_20310_(int level) { return permissionLevel >= level; }
	public int nextContainerCounter() { return containerCounter = containerCounter % 100 + 1; }
	/**
	 * Only instant building and building rights change here; the game also updates flight and
	 * invulnerability and tells the client.
	 */
	public boolean m_143403_(GameType type) {
		if (type == f_8941_.mode) return false;
		f_8941_.mode = type;
		m_150110_().f_35937_ = type == GameType.CREATIVE;
		m_150110_().mayBuild = type == GameType.SURVIVAL || type == GameType.CREATIVE;
		return true;
	}
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		this.level = level;
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}
	public void doCloseContainer() { f_36096_.m_6877_(this); f_36096_ = inventoryMenu; }
	@Override public void m_6915_() { doCloseContainer(); if (client != null) client.f_91074_.clientSideCloseContainer(); }
	public class GameMode {
		private GameType mode = GameType.SURVIVAL;
		public GameType m_9290_() { return mode; }
		public InteractionResult useItemOn(Level level, InteractionHand hand, BlockHitResult hit) {
			if (mode == GameType.SPECTATOR) return InteractionResult.PASS;
			var state = level.m_8055_(hit.pos());
			var stack = m_21120_(hand);
			var result = state.m_60734_().m_6227_(state, level, hit.pos(), ServerPlayer.this, hand, hit);
			return result.m_19077_() || stack.m_41619_() ? result : stack.m_41720_().m_6225_(new UseOnContext(ServerPlayer.this, hand, hit));
		}
	}
}
