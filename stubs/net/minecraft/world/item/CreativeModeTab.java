// Host stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public class CreativeModeTab {
	private final Component title;
	private final DisplayItemsGenerator items;
	private CreativeModeTab(Builder b) { title = b.title; items = b.items; }
	public static Builder builder() { return new Builder(); }
	public Component getDisplayName() { return title; }
	/**
	 * Runs the generator again on every call with null parameters, whereas the game's tab fills
	 * its list when contents are built.
	 */
	public List<ItemStack> getDisplayItems() { List<ItemStack> out = new ArrayList<>(); items.accept(null, item -> out.add(new ItemStack(item))); return out; }
	public interface Output { void accept(Item item); }
	public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }
	public static class Builder {
		private Component title;
		private DisplayItemsGenerator items;
		public Builder title(Component c) { title = c; return this; }
		/**
		 * The supplier is dropped; the game's builder keeps it as the tab icon.
		 */
		public Builder icon(Supplier<ItemStack> s) { return this; }
		public Builder displayItems(DisplayItemsGenerator g) { items = g; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(this); }
	}
}
