// Host stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import java.awt.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> widgets = new ArrayList<>();
	private AbstractWidget focused;

	protected Screen(Component title) { this.title = title; }

	public final void init(Minecraft mc, int width, int height) {
		minecraft = mc; font = mc.font;
		this.width = width; this.height = height;
		widgets.clear(); focused = null;
		init();
	}

	protected void init() {}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }

	public List<AbstractWidget> children() { return widgets; }
	public Component getTitle() { return title; }

	public void render(GuiGraphics g, int mx, int my, float partialTick) { for (var w : widgets) w.render(g, mx, my, partialTick); }

	public void renderBackground(GuiGraphics g) { g.fill(0, 0, width, height, 0xC0101010); }
	public void onClose() { minecraft.setScreen(null); }
	public void removed() {}
	public boolean isPauseScreen() { return true; }

	public boolean mouseClicked(double mx, double my, int button) {
		if (focused != null) focused.setFocused(false);
		focused = null;
		for (var w : widgets) if (w.isMouseOver(mx, my)) {
			(focused = w).setFocused(true);
			w.onClick(mx, my);
			return true;
		}
		return false;
	}

	public boolean mouseDragged(double mx, double my, int button, double dx, double dy) {
		if (focused != null) focused.mouseDragged(mx, my, dx, dy);
		return focused != null;
	}

	public boolean keyPressed(int key, int scanCode, int modifiers) {
		if (key != 256) return focused != null && focused.keyPressed(key, scanCode, modifiers);
		onClose();
		return true;
	}

	public boolean charTyped(char c, int modifiers) { return focused != null && focused.charTyped(c, modifiers); }
}
