// Host stand-in.
package net.minecraft.client.gui.components;

import java.util.function.*;
import java.awt.Font;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.narration.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private Predicate<String> filter = s -> true;
	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); this.font = font; }
	public void setMaxLength(int n) { maxLength = n; }
	public void setFilter(Predicate<String> f) { filter = f; }
	public String getValue() { return value; }
	public void setValue(String s) { if (filter.test(s)) value = s.length() > maxLength ? s.substring(0, maxLength) : s; }
	@Override protected void renderWidget(GuiGraphics g, int mx, int my, float partialTick) {
		g.fill(getX(), getY(), getX() + width, getY() + height, 0xFF000000);
		g.drawString(font, value, getX() + 4, getY() + (height - 8) / 2, 0xFFE0E0E0, true);
	}
	/**
	 * Adds no narration in this stub, unlike Minecraft's EditBox, which narrates its value.
	 */
	@Override protected void updateWidgetNarration(NarrationElementOutput output) {}
}
