// Host stand-in.
package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class SimpleMenuProvider implements MenuProvider {
	private final MenuConstructor menu;
	private final Component title;
	public SimpleMenuProvider(MenuConstructor menu, Component title) { this.menu = menu; this.title = title; }
	public Component m_5446_() { return title; }
	public AbstractContainerMenu m_7208_(int id, Inventory inv, Player p) { return menu.m_7208_(id, inv, p); }
}
