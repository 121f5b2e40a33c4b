// Host stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;

public class EntityRenderersEvent {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { Minecraft.RENDERER_PROVIDERS.put(type, provider); }
	}
}
