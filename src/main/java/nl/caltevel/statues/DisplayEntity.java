/*
 * Stores everything one statue or showcase shows: pose values, skin name and resolved profile,
 * paint flag, owner, carved material, six item slots, and client-side lid animation timing. Every
 * edit should end in changed(), which marks the entity dirty and, on the server, re-sends the
 * block so clients receive the update packet. The client reads that packet with the same m_142466_
 * reader used for saved data, so any field written in m_183515_ reaches both disk and clients. The
 * block type decides the visible slot count: one for a showcase, six for a statue. The backing
 * list always holds six.
 */
package nl.caltevel.statues;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SkullBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Pose, skin, material and equipment of a statue or showcase. */
public class DisplayEntity extends BlockEntity implements Container, MenuProvider {
	/**
	 * Cloned from the defaults, so instances never share one array.
	 */
	public float[] pose = Pose.defaults();
	public String skinName = "";
	public GameProfile profile;
	public boolean painted;
	/**
	 * Number of open menus on the server. It is raised and lowered only through the DisplayMenu
	 * open and close calls below.
	 */
	private int viewers;
	/** Lid animation: eases from lidFrom to lidTarget over 0.25 s. */
	private float lidFrom;
	private float lidTarget;
	/**
	 * Starts at zero, so before any event lidProgress() sees t capped at 1 and returns lidTarget,
	 * which is 0 (closed).
	 */
	private long lidTime;
	public UUID owner;

	public float lidProgress() {
		// The elapsed time is scaled so that 0.25 s maps to t = 1, then eased with 1-(1-t)^3.
		// Example: 125 ms into opening from 0 to 1 gives t = 0.5 and a value of 1 - 0.125 = 0.875,
		// so the lid moves fast first and settles slowly.
		float t = Math.min(1F, (System.nanoTime() - lidTime) / 250_000_000F);
		return lidFrom + (lidTarget - lidFrom) * (1F - (1F - t) * (1F - t) * (1F - t));
	}

	@Override
	public void m_5856_(Player pl) {
		// Only the server counts viewers, and only a showcase has a lid. Event id 1 is the one
		// handled below.
		if (f_58857_ == null || f_58857_.f_46443_ || !showcase()) return;
		viewers++;
		// Sent on every open, even when the lid is already open; the handler simply restarts the
		// ease toward 1.
		f_58857_.m_7696_(f_58858_, m_58900_().m_60734_(), 1, 1);
	}

	@Override
	public void m_5785_(Player pl) {
		if (f_58857_ == null || f_58857_.f_46443_ || !showcase()) return;
		// Clamped so an unmatched close can never make the count negative.
		viewers = Math.max(0, viewers - 1);
		// The lid closes only when the last viewer leaves. Example: with two viewers, one closing
		// leaves 1, so the parameter stays 1.
		f_58857_.m_7696_(f_58858_, m_58900_().m_60734_(), 1, viewers > 0 ? 1 : 0);
	}

	@Override
	public boolean m_7531_(int id, int type) {
		if (id == 1) {
			// Starts from the current eased value, so reversing the lid midway continues smoothly
			// instead of jumping.
			lidFrom = lidProgress();
			lidTarget = type > 0 ? 1F : 0F;
			lidTime = System.nanoTime();
			return true;
		}
		return super.m_7531_(id, type);
	}
	public BlockState material = Blocks.f_50069_.m_49966_();
	/**
	 * Always six entries, even for a showcase, whose m_6643_ exposes only index 0.
	 */
	private NonNullList<ItemStack> items = NonNullList.m_122780_(6, ItemStack.f_41583_);

	public DisplayEntity(BlockPos pos, BlockState state) {
		super(Statues.DISPLAY.get(), pos, state);
	}

	public boolean showcase() {
		return m_58900_().m_60713_(Statues.SHOWCASE.get());
	}

	/** Builders may use it; with owner-only on, only the owner or operators, unless it has no owner. */
	public boolean allowed(Player p) {
		return p.m_36326_()
			&& (!Statues.OWNER_ONLY.get() || owner == null || owner.equals(p.m_20148_()) || p.m_20310_(2));
	}

	/**
	 * On the client this only marks the entity dirty. The block update, with the same state as old
	 * and new, happens only on the server.
	 */
	public void changed() {
		m_6596_();
		if (f_58857_ != null && !f_58857_.f_46443_) {
			f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
			f_58857_.m_7726_().m_7827_().m_7174_(f_58858_);
		}
	}

	/**
	 * A blank name clears the profile at once. Any other name starts an asynchronous lookup whose
	 * result is applied later on the server thread.
	 */
	public void resolveSkin() {
		if (skinName.isBlank()) {
			profile = null;
			changed();
			return;
		}
		// Captured so the callback can tell whether the name has changed in the meantime.
		String requested = skinName;
		SkullBlockEntity.m_155738_(new GameProfile(null, requested), resolved -> {
			// Results arriving on a client level, or with no server available, are dropped.
			if (f_58857_ != null && !f_58857_.f_46443_ && f_58857_.m_7654_() != null) {
				f_58857_.m_7654_().execute(() -> {
					// The lookup may finish late. Skip it if this entity was removed or the name has
					// changed since the request, so an older lookup never overwrites a newer skin.
					if (m_58901_() || !skinName.equals(requested)) return;
					profile = resolved;
					changed();
				});
			}
		});
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		ListTag poseTag = new ListTag();
		for (float f : pose)
			poseTag.add(FloatTag.m_128566_(f));
		tag.m_128365_("Pose", poseTag);
		tag.m_128359_("SkinName", skinName);
		tag.m_128379_("Painted", painted);
		if (owner != null)
			tag.m_128362_("Owner", owner);
		if (profile != null)
			tag.m_128365_("Profile", NbtUtils.m_129230_(new CompoundTag(), profile));
		tag.m_128365_("Material", NbtUtils.m_129202_(material));
		ContainerHelper.m_18973_(tag, items);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// Reads any number of float entries. The length is checked by Pose.clean on the next step.
		ListTag poseTag = tag.m_128437_("Pose", 5);
		float[] poses = new float[poseTag.size()];
		for (int i = 0; i < poses.length; i++)
			poses[i] = poseTag.m_128775_(i);
		// A list of the wrong length or with any value outside 0..1 resets the whole pose.
		// Example: 13 entries gives the defaults.
		pose = Pose.clean(poses);
		skinName = tag.m_128461_("SkinName");
		// Uses the same name pattern Network.apply enforces. Anything else becomes empty, so
		// resolveSkin would clear the profile.
		if (!skinName.matches("[A-Za-z0-9_]{0,16}")) skinName = "";
		painted = tag.m_128471_("Painted");
		// A missing Owner leaves it null, and allowed() then treats the display as unowned.
		owner = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
		profile = tag.m_128441_("Profile") ? NbtUtils.m_129228_(tag.m_128469_("Profile")) : null;
		material = tag.m_128441_("Material")
			? NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), tag.m_128469_("Material"))
			: Blocks.f_50069_.m_49966_();
		// A material failing the same m_60795_ check that SculptTool.material rejects falls back
		// to the default block.
		if (material.m_60795_()) material = Blocks.f_50069_.m_49966_();
		// A fresh list is needed because reading fills only the slots present in the tag. Without
		// it, an update packet would leave removed items on the client.
		items = NonNullList.m_122780_(6, ItemStack.f_41583_);
		ContainerHelper.m_18980_(tag, items);
	}

	/**
	 * The update tag is the full save data, so clients see every persisted field.
	 */
	@Override public CompoundTag m_5995_() { return m_187482_(); }
	public ClientboundBlockEntityDataPacket getUpdatePacket() { return ClientboundBlockEntityDataPacket.m_195640_(this); }
	@Override public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
		if (packet.m_131708_() != null) m_142466_(packet.m_131708_());
	}

	@Override
	public AABB getRenderBoundingBox() {
		// The box reaches 2 blocks sideways and 1 vertically around the base block, then extends 1
		// more upward so the top half stays drawn.
		return new AABB(f_58858_).m_82377_(2, 1, 2).m_82363_(0, 1, 0);
	}

	@Override public int m_6643_() { return showcase() ? 1 : 6; }
	@Override public boolean m_7983_() {
		// Checks all six entries, including the ones a showcase hides.
		return items.stream().allMatch(ItemStack::m_41619_);
	}

	@Override public ItemStack m_8020_(int i) {
		return items.get(i);
	}

	@Override public ItemStack m_7407_(int i, int count) {
		ItemStack out = ContainerHelper.m_18969_(items, i, count);
		// Only an actual removal triggers a sync.
		if (!out.m_41619_())
			changed();
		return out;
	}

	@Override public ItemStack m_8016_(int i) {
		return ContainerHelper.m_18966_(items, i);
	}

	@Override public void m_6836_(int i, ItemStack stack) {
		items.set(i, stack);
		// The stored object is trimmed in place, so the list holds at most 1. Example: inserting
		// 16 keeps 1.
		if (stack.m_41613_() > m_6893_())
			stack.m_41764_(m_6893_());
		changed();
	}

	@Override public int m_6893_() { return 1; }
	@Override public boolean m_6542_(Player p) {
		// Three conditions: this object must still be the block entity at its position, the
		// player's squared distance to its centre must be at most 64 (8 blocks), and allowed()
		// must pass.
		return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this
			&& p.m_20275_(f_58858_.m_123341_() + .5D, f_58858_.m_123342_() + .5D, f_58858_.m_123343_() + .5D) <= 64
			&& allowed(p);
	}

	@Override public void m_6211_() {
		items.clear();
		changed();
	}

	@Override public Component m_5446_() {
		return Component.m_237113_(showcase() ? "Showcase" : "Statue equipment");
	}

	@Override public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
		return new DisplayMenu(id, inv, this);
	}

	@Override public Packet m_58483_() {
		return getUpdatePacket();
	}
}
