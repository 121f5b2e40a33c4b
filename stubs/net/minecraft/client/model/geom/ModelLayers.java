// Host stand-in.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public final class ModelLayers {
	public static final ResourceLocation f_171162_ = new ResourceLocation("minecraft", "player#main"), f_171164_ = new ResourceLocation("minecraft", "player#inner_armor"),
			f_171165_ = new ResourceLocation("minecraft", "player#outer_armor");
}
