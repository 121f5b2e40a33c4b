// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class Block {
	public final Properties properties;
	public final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;
	public Block(Properties p) {
		properties = p;
		var builder = new StateDefinition.Builder<Block, BlockState>(this);
		m_7926_(builder);
		defaultState = (f_49792_ = builder.create(BlockState::new)).m_61090_();
	}
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void m_49959_(BlockState s) { defaultState = s; }
	public final BlockState m_49966_() { return defaultState; }
	public final BlockState defaultBlockState() { return defaultState; }
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)); }
	public BlockState m_5573_(BlockPlaceContext c) { return m_49966_(); }
	public void m_6402_(Level level, BlockPos p, BlockState s, LivingEntity placer, ItemStack stack) {}
	public void m_6810_(BlockState old, Level level, BlockPos p, BlockState now, boolean moving) { if (old.m_155947_() && !now.m_60713_(this)) level.removeBlockEntity(p); }
	public InteractionResult m_6227_(BlockState s, Level level, BlockPos p, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public VoxelShape m_5940_(BlockState s, BlockGetter level, BlockPos p, CollisionContext c) { return VoxelShape.BLOCK; }
	public RenderShape m_7514_(BlockState s) { return RenderShape.MODEL; }
	public BlockState m_6843_(BlockState s, Rotation r) { return s; }
	public BlockState m_6943_(BlockState s, Mirror m) { return s; }
	public int getLightEmission(BlockState s, BlockGetter level, BlockPos p) { return 0; }
	@Override public String toString() { return "Block{" + BuiltInRegistries.f_256975_.getKey(this) + "}"; }
	public static class Properties {
		public float destroyTime;
		public static Properties of() { return new Properties(); }
		/**
		 * Copies only the destroy time, whereas the game copies all properties.
		 */
		public static Properties m_60926_(Block b) { return of().m_60978_(b.properties.destroyTime); }
		public Properties m_60978_(float strength) { destroyTime = strength; return this; }
		/**
		 * Has no effect here.
		 */
		public Properties m_60955_() { return this; }
	}
}
