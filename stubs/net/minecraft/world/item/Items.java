// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public final class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42388_ = gear("iron_sword", EquipmentSlot.MAINHAND);
	public static final Item f_42468_ = gear("iron_helmet", EquipmentSlot.HEAD);
	public static final Item f_42469_ = gear("iron_chestplate", EquipmentSlot.CHEST);
	public static final Item f_42740_ = gear("shield", EquipmentSlot.OFFHAND);
	/**
	 * These are plain items with a set slot here, but the game uses sword, armor and shield item
	 * classes.
	 */
	private static Item gear(String name, EquipmentSlot slot) {
		var item = register(name, new Item(new Item.Properties().m_41487_(1)));
		item.equipSlot = slot;
		return item;
	}
	private static Item register(String name, Item item) { return BuiltInRegistries.ITEM.register(new ResourceLocation("minecraft", name), item); }
}
