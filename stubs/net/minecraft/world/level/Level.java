// Host stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level implements BlockGetter {
	public final boolean f_46443_;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public Level client;
	public Level(boolean clientSide) { f_46443_ = clientSide; }
	public BlockState m_8055_(BlockPos p) { return states.getOrDefault(p, Blocks.f_50016_.m_49966_()); }
	public BlockEntity m_7702_(BlockPos p) { return blockEntities.get(p); }
	public boolean m_7731_(BlockPos p, BlockState state, int flags) {
		var old = m_8055_(p);
		if (m_151570_(p) || old.equals(state)) return false;
		if (state.m_60795_()) states.remove(p); else states.put(p, state);
		old.m_60734_().m_6810_(old, this, p, state, false);
		var be = blockEntities.get(p);
		if (be != null) be.setBlockState(state);
		else if (state.m_60734_() instanceof BaseEntityBlock b && (be = b.m_142194_(p, state)) != null) { be.setLevel(this); blockEntities.put(p, be); }
		if (client != null) client.m_7731_(p, state, flags);
		if ((flags & 2) != 0 && !f_46443_) m_7260_(p, old, state, flags);
		return true;
	}
	public boolean m_7471_(BlockPos p, boolean moving) { return m_7731_(p, Blocks.f_50016_.m_49966_(), 3); }
	/**
	 * The drop flag is ignored, and no drops or break effects happen as they do in the game.
	 */
	public boolean m_46961_(BlockPos p, boolean drop) { return !m_8055_(p).m_60795_() && m_7471_(p, false); }
	/**
	 * Every position counts as loaded here.
	 */
	public boolean m_46805_(BlockPos p) { return true; }
	public boolean m_151570_(BlockPos p) { return p.y() < -64 || p.y() >= 320; }
	public Border m_6857_() { return new Border(); }
	public boolean m_7966_(Player player, BlockPos p) { return m_6857_().m_61937_(p); }
	public Chunks m_7726_() { return new Chunks(); }
	public MinecraftServer m_7654_() { return null; }
	public void m_5594_(Player player, BlockPos p, ResourceLocation sound, SoundSource source, float volume, float pitch) {}
	public void m_46745_(BlockPos p) {}
	/**
	 * Runs at once, whereas the game's server level queues block events and runs them later.
	 */
	public void m_7696_(BlockPos p, Block block, int id, int param) {
		if (m_8055_(p).m_60713_(block) && m_7702_(p) != null) m_7702_(p).m_7531_(id, param);
		if (client != null) client.m_7696_(p, block, id, param);
	}
	/**
	 * Copies block-entity data straight into the linked client level instead of sending packets to
	 * watching players.
	 */
	public void m_7260_(BlockPos p, BlockState old, BlockState now, int flags) {
		var be = m_7702_(p);
		var copy = client == null ? null : client.m_7702_(p);
		if (be != null && copy != null && be.m_58483_() instanceof ClientboundBlockEntityDataPacket packet) copy.onDataPacket(null, packet);
	}
	/**
	 * Tests each entity's position against the box, while the game tests its bounding box.
	 */
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.m_20182_())).toList();
	}
	public void removeBlockEntity(BlockPos p) { var be = blockEntities.remove(p); if (be != null) be.setRemoved(); }
	public void addFreshEntity(Entity e) { entities.add(e); }
	/**
	 * Fixed limits, whereas the game's border checks against its current, changeable size.
	 */
	public static class Border { public boolean m_61937_(BlockPos p) { return Math.abs(p.x()) < 29_999_984 && Math.abs(p.z()) < 29_999_984; } }
	public static class Chunks { public Chunks m_7827_() { return this; } public void m_7174_(BlockPos p) {} }
}
