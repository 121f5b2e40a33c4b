// Host stand-in.
package net.minecraft.world;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public final class ContainerHelper {
	public static CompoundTag m_18973_(CompoundTag tag, List<ItemStack> items) {
		var list = new ListTag();
		for (int i = 0; i < items.size(); i++) if (!items.get(i).m_41619_()) { var c = items.get(i).save(new CompoundTag()); c.putInt("Slot", i); list.add(c); }
		tag.m_128365_("Items", list);
		return tag;
	}
	/**
	 * Slot numbers are ints here, while the game writes and reads them as a byte.
	 */
	public static void m_18980_(CompoundTag tag, List<ItemStack> items) {
		for (var t : tag.m_128437_("Items", 10)) {
			var c = (CompoundTag) t;
			int slot = c.getInt("Slot");
			if (slot >= 0 && slot < items.size()) items.set(slot, ItemStack.of(c));
		}
	}
	public static ItemStack m_18969_(List<ItemStack> items, int slot, int count) {
		return slot >= 0 && slot < items.size() && !items.get(slot).m_41619_() && count > 0 ? items.get(slot).split(count) : ItemStack.f_41583_;
	}
	public static ItemStack m_18966_(List<ItemStack> items, int slot) {
		return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
	}
}
