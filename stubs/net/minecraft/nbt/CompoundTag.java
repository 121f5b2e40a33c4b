// Host stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> map = new HashMap<>();
	public byte getId() { return 10; }
	public void m_128365_(String k, Tag v) { map.put(k, v); }
	public void m_128359_(String k, String v) { map.put(k, v); }
	public void m_128379_(String k, boolean v) { map.put(k, v); }
	/**
	 * Stores the UUID object itself; Minecraft writes it as a four-int array, which hasUUID and
	 * getUUID then read.
	 */
	public void m_128362_(String k, UUID v) { map.put(k, v); }
	public void putInt(String k, int v) { map.put(k, v); }
	public ListTag m_128437_(String k, int type) { return map.get(k) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == type) ? l : new ListTag(); }
	public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; }
	public boolean m_128471_(String k) { return map.get(k) instanceof Boolean b && b; }
	public boolean m_128403_(String k) { return map.get(k) instanceof UUID; }
	public UUID m_128342_(String k) { return (UUID) map.get(k); }
	public int getInt(String k) { return map.get(k) instanceof Integer i ? i : 0; }
	public boolean m_128441_(String k) { return map.containsKey(k); }
	public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
	public boolean isEmpty() { return map.isEmpty(); }
	public CompoundTag m_6426_() { var copy = new CompoundTag(); map.forEach((k, v) -> copy.map.put(k, v instanceof Tag t ? t.m_6426_() : v)); return copy; }
	@Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.map.equals(map); }
	@Override public int hashCode() { return map.hashCode(); }
}
