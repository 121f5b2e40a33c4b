// Host stand-in.
package net.minecraft.nbt;

import java.util.*;

/**
 * Accepts mixed tag types, which Minecraft's ListTag rejects.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	public byte getId() { return 9; }
	public float m_128775_(int i) { return i < size() && get(i) instanceof FloatTag f ? f.value() : 0F; }
	public ListTag m_6426_() { var copy = new ListTag(); forEach(t -> copy.add(t.m_6426_())); return copy; }
}
