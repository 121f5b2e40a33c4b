// Host stand-in.
package net.minecraft.nbt;

public record FloatTag(float value) implements Tag {
	public static FloatTag m_128566_(float f) { return new FloatTag(f); }
	public byte getId() { return 5; }
	public FloatTag m_6426_() { return this; }
}
