// Host stand-in.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	protected final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = inventoryMenu;
	private final Abilities abilities = new Abilities();
	private final GameProfile profile;
	protected Player(Level level, GameProfile profile) { super(level); this.profile = profile; uuid = profile.getId(); }
	private int slot(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.selected : s == EquipmentSlot.OFFHAND ? 40 : 34 + s.ordinal(); }
	@Override public ItemStack m_6844_(EquipmentSlot s) { return inventory.m_8020_(slot(s)); }
	@Override public void m_8061_(EquipmentSlot s, ItemStack stack) { inventory.m_6836_(slot(s), stack); }
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public boolean m_36326_() { return abilities.mayBuild; }
	public boolean m_20310_(int level) { return false; }
	/**
	 * Ignores the position, face and stack, whereas the game also lets an item place where its
	 * adventure-mode tags allow.
	 */
	public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.mayBuild; }
	public GameProfile m_36316_() { return profile; }
	public GameProfile getGameProfile() { return profile; }
	/**
	 * Prints to standard output and ignores the action-bar flag.
	 */
	public void m_5661_(Component message, boolean actionBar) { System.out.println(message.getString()); }
	public void m_6915_() { f_36096_ = inventoryMenu; }
	public static class Abilities { public boolean f_35937_, mayBuild = true; }
}
