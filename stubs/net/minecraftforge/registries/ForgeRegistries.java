// Host stand-in.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public final class ForgeRegistries {
	/**
	 * These are vanilla registries here, but Forge's own are IForgeRegistry types.
	 */
	public static final Registry<Block> BLOCKS = BuiltInRegistries.f_256975_;
	public static final Registry<Item> ITEMS = BuiltInRegistries.ITEM;
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = BuiltInRegistries.BLOCK_ENTITY_TYPE;
	public static final Registry<MenuType<?>> MENU_TYPES = BuiltInRegistries.MENU;
}
