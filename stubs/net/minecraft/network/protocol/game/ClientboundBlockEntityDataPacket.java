// Host stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;

public class ClientboundBlockEntityDataPacket implements Packet {
	private final CompoundTag tag;
	private ClientboundBlockEntityDataPacket(CompoundTag tag) { this.tag = tag; }
	/**
	 * Carries no position or type, unlike Minecraft's packet.
	 */
	public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity be) { return new ClientboundBlockEntityDataPacket(be.m_5995_().m_6426_()); }
	public CompoundTag m_131708_() { return tag.isEmpty() ? null : tag; }
}
