// Host stand-in.
package net.minecraft.client.renderer.blockentity;

import java.awt.Font;
import net.minecraft.world.level.block.entity.*;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> m_173570_(Context context);
	record Context(Object blockEntityRenderDispatcher, Object blockRenderDispatcher, Object itemRenderer, Object entityRenderer, Object modelSet, Font font) {}
}
