// Host stand-in.
package net.minecraft.client.gui.narration;

/**
 * Empty here; Minecraft's interface declares add methods.
 */
public interface NarrationElementOutput {}
