// Host stand-in.
package net.minecraft.nbt;

/**
 * Declares only getId and copy, unlike Minecraft's Tag.
 */
public interface Tag {
	byte getId();
	Tag m_6426_();
}
