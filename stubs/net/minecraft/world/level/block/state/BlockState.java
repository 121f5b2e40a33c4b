// Host stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public final class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = Map.copyOf(values); }
	public Block m_60734_() { return block; }
	public <T extends Comparable<T>> T m_61143_(Property<T> p) { return (T) values.get(p); }
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) {
		Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
		m.put(p, v);
		return new BlockState(block, m);
	}
	public boolean m_60713_(Block b) { return block == b; }
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	/**
	 * Always empty here; the real state reports the block's actual fluid, such as water when
	 * waterlogged.
	 */
	public Fluid m_60819_() { return new Fluid(); }
	public boolean m_155947_() { return block instanceof BaseEntityBlock; }
	public boolean m_60838_(BlockGetter level, BlockPos p) { return m_60812_(level, p).equals(VoxelShape.BLOCK); }
	public float m_60800_(BlockGetter level, BlockPos p) { return block.properties.destroyTime; }
	/**
	 * Only air counts as replaceable in this stub; the real check also accepts replaceable blocks
	 * such as grass.
	 */
	public boolean m_60629_(BlockPlaceContext context) { return m_60795_(); }
	public VoxelShape m_60742_(BlockGetter level, BlockPos p, CollisionContext c) { return m_60795_() ? VoxelShape.EMPTY : block.m_5940_(this, level, p, c); }
	public VoxelShape m_60812_(BlockGetter level, BlockPos p) { return m_60742_(level, p, CollisionContext.m_82749_()); }
	public int getLightEmission(BlockGetter level, BlockPos p) { return block.getLightEmission(this, level, p); }
	@Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
	@Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
	public static final class Fluid { public boolean m_76178_() { return true; } }
}
