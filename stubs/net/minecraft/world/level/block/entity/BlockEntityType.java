// Host stand-in.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
	private final Set<Block> blocks;
	private BlockEntityType(Set<Block> blocks) { this.blocks = blocks; }
	public boolean isValid(BlockState s) { return blocks.contains(s.m_60734_()); }
	public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
	public static final class Builder<T extends BlockEntity> {
		private final Set<Block> blocks;
		private Builder(Set<Block> blocks) { this.blocks = blocks; }
		/**
		 * The factory is ignored, so the built type can never create block entities, unlike the
		 * real one.
		 */
		public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(Set.of(blocks)); }
		public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(blocks); }
	}
}
