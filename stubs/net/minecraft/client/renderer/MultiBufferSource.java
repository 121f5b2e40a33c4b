// Host stand-in.
package net.minecraft.client.renderer;

@FunctionalInterface
public interface MultiBufferSource {
	Object m_6299_(RenderType type);
}
