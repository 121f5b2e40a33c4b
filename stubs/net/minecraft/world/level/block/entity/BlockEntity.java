// Host stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	private BlockState blockState;
	private boolean removed;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos; blockState = state; }
	public BlockEntityType<?> getType() { return type; }
	public BlockPos m_58899_() { return f_58858_; }
	public BlockState m_58900_() { return blockState; }
	public void setBlockState(BlockState s) { blockState = s; }
	public Level m_58904_() { return f_58857_; }
	public void setLevel(Level level) { f_58857_ = level; }
	public boolean m_58901_() { return removed; }
	public void setRemoved() { removed = true; }
	/**
	 * Empty body in this stub; the real method marks the chunk as needing a save and updates
	 * comparator output next to the block.
	 */
	public void m_6596_() {}
	protected void m_183515_(CompoundTag tag) {}
	public void m_142466_(CompoundTag tag) {}
	public CompoundTag m_187482_() { var tag = new CompoundTag(); m_183515_(tag); return tag; }
	public CompoundTag m_5995_() { return new CompoundTag(); }
	public Packet m_58483_() { return null; }
	public boolean m_7531_(int id, int type) { return false; }
	public void onDataPacket(Connection c, ClientboundBlockEntityDataPacket packet) { if (packet.m_131708_() != null) m_142466_(packet.m_131708_()); }
	public AABB getRenderBoundingBox() { return new AABB(f_58858_); }
}
