// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;

public class Item {
	final int maxStackSize;
	EquipmentSlot equipSlot = EquipmentSlot.MAINHAND;
	public Item(Properties p) { maxStackSize = p.maxStackSize; }
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	/**
	 * Gives the full registry key, while the game's item prints only its path.
	 */
	@Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
	public static class Properties {
		int maxStackSize = 64;
		public Properties m_41487_(int n) { maxStackSize = n; return this; }
	}
}
