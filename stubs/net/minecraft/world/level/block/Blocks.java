// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.Block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.of())), f_50069_ = register("stone", new Block(Properties.of().m_60978_(1.5F)));
	/**
	 * A plain entity block whose block entity has no type, unlike the game's chest with its own
	 * block entity and menu.
	 */
	public static final Block f_50087_ = register("chest", new BaseEntityBlock(Properties.of().m_60978_(2.5F)) {
		@Override public BlockEntity m_142194_(BlockPos p, BlockState s) { return new BlockEntity(null, p, s) {}; }
	});
	public static final Block f_50222_ = register("stone_bricks", new Block(Properties.of().m_60978_(1.5F))), f_50705_ = register("oak_planks", new Block(Properties.of().m_60978_(2F)));
	private static Block register(String name, Block b) { return BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", name), b); }
}
