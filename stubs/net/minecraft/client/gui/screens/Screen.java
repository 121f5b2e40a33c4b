// Host stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import java.awt.Font;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> widgets = new ArrayList<>();
	private AbstractWidget dragging;
	protected Screen(Component title) { this.title = title; }
	public final void init(Minecraft mc, int width, int height) {
		minecraft = mc; font = mc.font;
		this.width = width; this.height = height;
		widgets.clear();
		init();
	}
	protected void init() {}
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
	public List<AbstractWidget> children() { return widgets; }
	public void render(GuiGraphics g, int mx, int my, float partialTick) { for (var w : widgets) w.render(g, mx, my, partialTick); }
	public void renderBackground(GuiGraphics g) { g.fill(0, 0, width, height, 0xC0101010); }
	public void onClose() { minecraft.setScreen(null); }
	public void removed() {}
	public boolean isPauseScreen() { return true; }
	public boolean mouseClicked(double mx, double my, int button) {
		dragging = widgets.stream().filter(w -> w.isMouseOver(mx, my)).findFirst().orElse(null);
		if (dragging != null) dragging.onClick(mx, my);
		return dragging != null;
	}
	public boolean mouseDragged(double mx, double my, int button, double dx, double dy) {
		if (dragging != null) dragging.mouseDragged(mx, my, dx, dy);
		return dragging != null;
	}
	/**
	 * Escape always closes here; Minecraft first checks shouldCloseOnEsc and also handles keys
	 * such as Tab.
	 */
	public boolean keyPressed(int key, int scanCode, int modifiers) { if (key == 256) onClose(); return key == 256; }
}
