// Host stand-in.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
	public static final Registry<Block> BLOCKS = BuiltInRegistries.f_256975_;
	public static final Registry<Item> ITEMS = BuiltInRegistries.ITEM;
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = BuiltInRegistries.BLOCK_ENTITY_TYPE;
	public static final Registry<MenuType<?>> MENU_TYPES = BuiltInRegistries.MENU;
}
