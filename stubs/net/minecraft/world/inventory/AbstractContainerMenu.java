// Host stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final int f_38840_, containerId;
	public final List<Slot> f_38839_ = new ArrayList<>(), slots = f_38839_;
	private final MenuType<?> menuType;
	protected AbstractContainerMenu(MenuType<?> type, int id) { menuType = type; f_38840_ = containerId = id; }
	public MenuType<?> getType() { return menuType; }
	protected Slot m_38897_(Slot s) { s.index = f_38839_.size(); f_38839_.add(s); return s; }
	public abstract boolean m_6875_(Player p);
	public void m_6877_(Player p) {}
	public abstract ItemStack m_7648_(Player p, int index);
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean fromLast) {
		boolean moved = false;
		// In its second pass the game fills at most one empty slot and stops, but this loop keeps
		// splitting the stack into further empty slots.
		for (int pass = 0; pass < 2; pass++)
			for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
				var s = f_38839_.get(fromLast ? end - 1 - k : start + k);
				var there = s.m_7993_();
				int max = s.getMaxStackSize(stack);
				if (pass == 0 && !there.m_41619_() && ItemStack.isSameItemSameTags(stack, there) && there.m_41613_() < max) {
					int n = Math.min(stack.m_41613_(), max - there.m_41613_());
					there.m_41764_(there.m_41613_() + n);
					stack.m_41774_(n);
					s.m_6654_();
					moved = true;
				} else if (pass == 1 && there.m_41619_() && s.m_5857_(stack)) { s.m_5852_(stack.split(max)); moved = true; }
			}
		return moved;
	}
}
