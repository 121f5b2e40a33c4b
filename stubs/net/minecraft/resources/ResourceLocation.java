// Host stand-in.
package net.minecraft.resources;

/**
 * Accepts any characters; Minecraft rejects invalid ones.
 */
public record ResourceLocation(String namespace, String path) {
	public static ResourceLocation parse(String s) {
		int i = s.indexOf(':');
		return i < 0 ? new ResourceLocation("minecraft", s) : new ResourceLocation(s.substring(0, i), s.substring(i + 1));
	}
	@Override public String toString() { return namespace + ":" + path; }
}
