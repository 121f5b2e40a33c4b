// Host stand-in.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E fill;
	private NonNullList(List<E> list, E fill) { this.list = list; this.fill = fill; }
	/**
	 * A null fill is accepted here, but the game's NonNullList rejects it.
	 */
	public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill)), fill); }
	public E get(int i) { return list.get(i); }
	public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
	public int size() { return list.size(); }
	public void clear() { Collections.fill(list, fill); }
}
