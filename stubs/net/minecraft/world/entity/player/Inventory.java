// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_), armor = NonNullList.m_122780_(4, ItemStack.f_41583_),
			offhand = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int selected;
	public final Player f_35978_;
	public Inventory(Player player) { f_35978_ = player; }
	private NonNullList<ItemStack> list(int i) { return i < 36 ? items : i < 40 ? armor : offhand; }
	private int at(int i) { return i < 36 ? i : i < 40 ? i - 36 : i - 40; }
	public int m_6643_() { return 41; }
	public boolean m_7983_() { return IntStream.range(0, 41).allMatch(i -> m_8020_(i).m_41619_()); }
	public ItemStack m_8020_(int i) { return list(i).get(at(i)); }
	public ItemStack m_7407_(int i, int count) { return ContainerHelper.m_18969_(list(i), at(i), count); }
	public ItemStack m_8016_(int i) { return ContainerHelper.m_18966_(list(i), at(i)); }
	public void m_6836_(int i, ItemStack s) { list(i).set(at(i), s); }
	public void m_6596_() {}
	public boolean m_6542_(Player p) { return true; }
	public void m_6211_() { items.clear(); armor.clear(); offhand.clear(); }
}
