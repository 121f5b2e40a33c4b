// Host stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.narration.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
	private final int x, y;
	protected int width, height;
	private final Component message;
	protected boolean isHovered;
	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x; this.y = y;
		this.width = width; this.height = height;
		this.message = message;
	}
	public int getX() { return x; }
	public int getY() { return y; }
	public Component getMessage() { return message; }
	public boolean isHoveredOrFocused() { return isHovered; }
	public boolean isMouseOver(double mx, double my) { return mx >= x && my >= y && mx < x + width && my < y + height; }
	public void render(GuiGraphics g, int mx, int my, float partialTick) { isHovered = isMouseOver(mx, my); renderWidget(g, mx, my, partialTick); }
	protected abstract void renderWidget(GuiGraphics g, int mx, int my, float partialTick);
	public void onClick(double mx, double my) {}
	protected void onDrag(double mx, double my, double dx, double dy) {}
	/**
	 * Forwards every drag without the button check that Minecraft's widget applies, and returns
	 * nothing where Minecraft returns a boolean.
	 */
	public void mouseDragged(double mx, double my, double dx, double dy) { onDrag(mx, my, dx, dy); }
	protected abstract void updateWidgetNarration(NarrationElementOutput output);
	protected void defaultButtonNarrationText(NarrationElementOutput output) {}
}
