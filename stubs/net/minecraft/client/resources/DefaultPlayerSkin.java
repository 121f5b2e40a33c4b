// Host stand-in.
package net.minecraft.client.resources;

import net.minecraft.resources.*;

public final class DefaultPlayerSkin {
	private static final ResourceLocation STEVE = new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
	public static ResourceLocation m_118626_() { return STEVE; }
}
