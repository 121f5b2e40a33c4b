// Host stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.awt.*;
import java.awt.font.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
	private final Graphics2D g;
	private final PoseStack pose = new PoseStack();
	public GuiGraphics(Graphics2D g) { this.g = g; }
	public static int width(Font font, String s) { return (int) font.getStringBounds(s, new FontRenderContext(null, false, false)).getWidth(); }
	public void fill(int x1, int y1, int x2, int y2, int color) {
		g.setColor(new Color(color, true));
		g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}
	public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
		g.setFont(font);
		g.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
		g.drawString(text, x, y + 8);
		return x + width(font, text);
	}
	public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - width(font, text) / 2, y, color, true); }
	public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawCenteredString(font, text.getString(), x, y, color); }
	public void flush() {}
	public PoseStack pose() { return pose; }
	/**
	 * Hands each requested render type back as its consumer, so nothing is buffered or drawn,
	 * unlike Minecraft's buffer source.
	 */
	public MultiBufferSource bufferSource() { return type -> type; }
}
