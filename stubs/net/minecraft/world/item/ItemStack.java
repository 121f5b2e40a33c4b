// Host stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public boolean m_150930_(Item i) { return m_41720_() == i; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int n) { if (this != f_41583_) count = n; }
	public void m_41774_(int n) { m_41764_(count - n); }
	public boolean m_41782_() { return !m_41619_() && tag != null && !tag.isEmpty(); }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public int getMaxStackSize() { return m_41720_().maxStackSize; }
	/**
	 * Compares against the one slot set in Items, whereas the game works out the item's slot for
	 * the entity.
	 */
	public boolean canEquip(EquipmentSlot slot, Entity entity) { return m_41720_().equipSlot == slot; }
	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		var copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}
	public ItemStack split(int n) {
		var part = m_41777_();
		part.m_41764_(Math.min(n, m_41613_()));
		m_41774_(part.m_41613_());
		return part;
	}
	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a.m_41619_() ? b.m_41619_() : !b.m_41619_() && a.count == b.count && isSameItemSameTags(a, b);
	}
	public CompoundTag save(CompoundTag t) {
		t.m_128359_("id", String.valueOf(BuiltInRegistries.ITEM.getKey(m_41720_())));
		// An int here; the game saves the count as a byte.
		t.putInt("Count", count);
		if (tag != null) t.m_128365_("tag", tag.m_6426_());
		return t;
	}
	public static ItemStack of(CompoundTag t) {
		var s = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(t.m_128461_("id"))), t.getInt("Count"));
		if (t.m_128441_("tag")) s.tag = t.m_128469_("tag").m_6426_();
		return s.m_41619_() ? f_41583_ : s;
	}
	@Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
