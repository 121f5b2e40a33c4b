// Host stand-in.
package net.minecraft.world.inventory;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class InventoryMenu extends AbstractContainerMenu {
	public static final ResourceLocation f_39692_ = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
	/**
	 * Has no slots and no menu type, unlike the game's 46-slot inventory menu.
	 */
	public InventoryMenu() { super(null, 0); }
	public boolean m_6875_(Player p) { return true; }
	public ItemStack m_7648_(Player p, int index) { return ItemStack.f_41583_; }
}
