// Host stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected int imageWidth = 176, imageHeight = 166, leftPos, topPos, inventoryLabelX = 8;
	public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); this.menu = menu; }
	@Override protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
	protected abstract void renderBg(GuiGraphics g, float partialTick, int mx, int my);
	protected void renderLabels(GuiGraphics g, int mx, int my) {}
	protected void renderTooltip(GuiGraphics g, int mx, int my) {}
	/**
	 * Draws no slots or items, unlike Minecraft, which renders them between the background and the
	 * labels.
	 */
	@Override public void render(GuiGraphics g, int mx, int my, float partialTick) {
		renderBg(g, partialTick, mx, my);
		super.render(g, mx, my, partialTick);
		renderLabels(g, mx, my);
	}
	@Override public void removed() { if (minecraft.f_91074_ != null) menu.m_6877_(minecraft.f_91074_); }
	@Override public void onClose() { minecraft.f_91074_.m_6915_(); super.onClose(); }
}
