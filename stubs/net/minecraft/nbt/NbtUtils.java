// Host stand-in.
package net.minecraft.nbt;

import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public final class NbtUtils {
	/**
	 * Writes only name and id; Minecraft also writes the profile's properties, such as skin
	 * textures.
	 */
	public static CompoundTag m_129230_(CompoundTag tag, GameProfile p) {
		if (p.getName() != null) tag.m_128359_("Name", p.getName());
		if (p.getId() != null) tag.m_128362_("Id", p.getId());
		return tag;
	}
	public static GameProfile m_129228_(CompoundTag tag) {
		String name = tag.m_128441_("Name") ? tag.m_128461_("Name") : null;
		return name == null && !tag.m_128403_("Id") ? null : new GameProfile(tag.m_128403_("Id") ? tag.m_128342_("Id") : null, name);
	}
	public static CompoundTag m_129202_(BlockState s) {
		CompoundTag tag = new CompoundTag(), props = new CompoundTag();
		tag.m_128359_("Name", BuiltInRegistries.f_256975_.getKey(s.m_60734_()).toString());
		for (var p : s.m_60734_().f_49792_.properties) props.m_128359_(p.name, name(s, p));
		if (!props.isEmpty()) tag.m_128365_("Properties", props);
		return tag;
	}
	public static BlockState m_247651_(Registry<Block> blocks, CompoundTag tag) {
		var b = blocks.get(ResourceLocation.parse(tag.m_128461_("Name")));
		if (b == null) return Blocks.f_50016_.m_49966_();
		var s = b.m_49966_();
		var props = tag.m_128469_("Properties");
		for (var p : b.f_49792_.properties) if (props.m_128441_(p.name)) s = set(s, p, props.m_128461_(p.name));
		return s;
	}
	private static <T extends Comparable<T>> String name(BlockState s, Property<T> p) { return p.valueName(s.m_61143_(p)); }
	private static <T extends Comparable<T>> BlockState set(BlockState s, Property<T> p, String value) {
		T v = p.parse(value);
		return v == null ? s : s.m_61124_(p, v);
	}
}
