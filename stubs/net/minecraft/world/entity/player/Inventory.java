// Host stand-in: 36 places, then armour (feet to head), then the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
	private final NonNullList<ItemStack> places = NonNullList.m_122780_(41, ItemStack.f_41583_);
	public int selected;
	public final Player f_35978_;
	public Inventory(Player player) { f_35978_ = player; }
	public int m_6643_() { return 41; }
	public boolean m_7983_() { return places.stream().allMatch(ItemStack::m_41619_); }
	public ItemStack m_8020_(int i) { return places.get(i); }
	public ItemStack m_7407_(int i, int count) { return ContainerHelper.m_18969_(places, i, count); }
	public ItemStack m_8016_(int i) { return ContainerHelper.m_18966_(places, i); }
	public void m_6836_(int i, ItemStack s) { places.set(i, s); }
	public void m_6596_() {}
	/**
	 * Always true here, while the game's inventory refuses a removed or distant player.
	 */
	public boolean m_6542_(Player p) { return true; }
	public void m_6211_() { places.clear(); }
}
