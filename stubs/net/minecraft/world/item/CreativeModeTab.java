// Host stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	private final Component title;
	private final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator items;

	private CreativeModeTab(Builder b) { title = b.title; icon = b.icon; items = b.items; }

	public static Builder builder() { return new Builder(); }
	public Component getDisplayName() { return title; }
	public ItemStack getIconItem() { return icon.get(); }

	public List<ItemStack> getDisplayItems() { List<ItemStack> out = new ArrayList<>(); items.accept(null, item -> out.add(new ItemStack(item))); return out; }

	public interface Output { void accept(Item item); }

	public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }

	public static class Builder {
		private Component title;
		private Supplier<ItemStack> icon;
		private DisplayItemsGenerator items;

		public Builder title(Component c) { title = c; return this; }
		public Builder icon(Supplier<ItemStack> s) { icon = s; return this; }
		public Builder displayItems(DisplayItemsGenerator g) { items = g; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(this); }
	}
}
