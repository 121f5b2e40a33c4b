/*
 * Serves two kinds of screen. In display mode it binds the entity's one or six slots followed by
 * the player inventory. In sculpt mode it adds no slots and only records the position and original
 * block, which Network.apply checks before carving. The client builds it from a buffer holding a
 * position and the sculpt flag, written by SculptTool. On the server it is built either through
 * DisplayEntity.m_7208_ (never sculpt) or through SculptTool's sculpt provider. Opening and
 * closing in display mode raise and lower the entity's viewer count.
 */
package nl.caltevel.statues;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DisplayMenu extends AbstractContainerMenu {
	public final BlockPos pos;
	public final DisplayEntity display;
	public final boolean sculpt;
	/**
	 * Snapshot taken at opening. In sculpt mode, both m_6875_ and Network.apply require the block
	 * to still equal it.
	 */
	public final BlockState original;
	private final int displaySlots;

	public DisplayMenu(int id, Inventory inv, FriendlyByteBuf buf) {
		this(id, inv, buf.m_130135_(), buf.readBoolean());
	}

	public DisplayMenu(int id, Inventory inv, DisplayEntity entity) {
		this(id, inv, entity.m_58899_(), false);
	}

	public DisplayMenu(int id, Inventory inv, BlockPos pos, boolean sculpt) {
		super(Statues.MENU.get(), id);
		this.pos = pos;
		this.sculpt = sculpt;
		this.original = inv.f_35978_.m_9236_().m_8055_(pos);
		this.display = inv.f_35978_.m_9236_().m_7702_(pos) instanceof DisplayEntity e ? e : null;
		// No display slots in sculpt mode or when no DisplayEntity is at the position.
		this.displaySlots = sculpt || display == null ? 0 : display.m_6643_();
		if (!sculpt) {
			if (display != null) display.m_5856_(inv.f_35978_);
			for (int i = 0; i < displaySlots; i++) {
				int slot = i;
				// A showcase's single slot sits at (80,58). Statue slots 0 to 3 form a column at x
				// 80 starting at y 24 with a step of 18, slot 4 is at (116,52) and slot 5 at
				// (44,52). Example: i = 2 gives (80,60).
				int sx = displaySlots == 1 ? 80 : i < 4 ? 80 : i == 4 ? 116 : 44;
				int sy = displaySlots == 1 ? 58 : i < 4 ? 24 + i * 18 : 52;
				m_38897_(new Slot(display, i, sx, sy) {
					@Override public int m_6641_() { return 1; }
					@Override public boolean m_5857_(ItemStack stack) {
						// Showcase and slots 4 and 5 accept any item. Slots 0 to 3 map to head,
						// chest, legs and feet.
						if (displaySlots == 1 || slot >= 4) return true;
						EquipmentSlot eq = (new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET})[slot];
						return stack.canEquip(eq, inv.f_35978_);
					}
				});
			}
			// Player inventory indices 9 to 35 come after the display slots, then the hotbar 0 to
			// 8. m_7648_ depends on the display slots being first.
			for (int r = 0; r < 3; r++) for (int c = 0; c < 9; c++)
				m_38897_(new Slot(inv, c + r * 9 + 9, 8 + c * 18, 132 + r * 18));
			for (int c = 0; c < 9; c++) m_38897_(new Slot(inv, c, 8 + c * 18, 190));
		}
	}

	@Override public boolean m_6875_(Player player) {
		// Sculpt mode stays open only while the pair is still carvable, unchanged and a hammer is
		// held. Display mode defers to the entity's own check.
		return player.m_6084_() && player.m_9236_().m_46805_(pos)
			&& player.m_20275_(pos.m_123341_() + .5D, pos.m_123342_() + .5D, pos.m_123343_() + .5D) <= 64D
			&& (sculpt
				? SculptTool.candidate(player.m_9236_(), pos) && player.m_9236_().m_8055_(pos).equals(original)
					&& SculptTool.hammer(player) != null
				: display != null && display.m_6542_(player));
	}

	@Override public void m_6877_(Player player) {
		super.m_6877_(player);
		if (!sculpt && display != null) display.m_5785_(player);
	}

	@Override public ItemStack m_7648_(Player player, int i) {
		// Sculpt menus have no slots to move.
		if (sculpt || i < 0 || i >= f_38839_.size()) return ItemStack.f_41583_;
		Slot s = f_38839_.get(i);
		if (!s.m_6657_()) return ItemStack.f_41583_;
		ItemStack stack = s.m_7993_();
		ItemStack copy = stack.m_41777_();
		// Items leave the display slots for the player range, filled from the end. Player items go
		// only into the display range.
		if (i < displaySlots) {
			if (!m_38903_(stack, displaySlots, f_38839_.size(), true)) return ItemStack.f_41583_;
		} else if (!m_38903_(stack, 0, displaySlots, false)) return ItemStack.f_41583_;
		if (stack.m_41619_()) s.m_5852_(ItemStack.f_41583_);
		else s.m_6654_();
		s.m_142406_(player, stack);
		return copy;
	}
}
