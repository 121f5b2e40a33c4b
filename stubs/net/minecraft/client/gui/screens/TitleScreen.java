// Host stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

public class TitleScreen extends Screen {
	/**
	 * Adds no widgets, unlike Minecraft's title screen.
	 */
	public TitleScreen() { super(Component.m_237113_("Title")); }
}
