// Host stand-in.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private byte[] data = new byte[64];
	private int writer, reader;

	private FriendlyByteBuf put(int b) {
		if (writer == data.length) data = Arrays.copyOf(data, writer * 2);
		data[writer++] = (byte) b;
		return this;
	}

	private int get() {
		if (reader >= writer) throw new IndexOutOfBoundsException("Read past the end of the buffer");
		return data[reader++] & 255;
	}

	public FriendlyByteBuf writeInt(int v) { return put(v >>> 24).put(v >>> 16).put(v >>> 8).put(v); }
	public int readInt() { return get() << 24 | get() << 16 | get() << 8 | get(); }
	public FriendlyByteBuf writeFloat(float f) { return writeInt(Float.floatToIntBits(f)); }
	public float readFloat() { return Float.intBitsToFloat(readInt()); }
	public FriendlyByteBuf writeBoolean(boolean b) { return put(b ? 1 : 0); }
	public boolean readBoolean() { return get() != 0; }

	public FriendlyByteBuf m_130130_(int v) {
		for (; (v & ~127) != 0; v >>>= 7) put(v & 127 | 128);
		return put(v);
	}

	public int m_130242_() {
		int v = 0;
		for (int shift = 0, b; shift < 35; shift += 7) { v |= ((b = get()) & 127) << shift; if (b < 128) return v; }
		throw new IllegalStateException("VarInt too big");
	}

	public FriendlyByteBuf m_130072_(String s, int max) {
		if (s.length() > max) throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + max + ")");
		var bytes = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		for (byte b : bytes) put(b);
		return this;
	}

	public String m_130136_(int max) {
		int n = m_130242_();
		if (n < 0 || n > max * 4) throw new IllegalStateException("The received string length " + n + " is longer than the maximum allowed");
		var bytes = new byte[n];
		for (int i = 0; i < n; i++) bytes[i] = (byte) get();
		var s = new String(bytes, StandardCharsets.UTF_8);
		if (s.length() > max) throw new IllegalStateException("The received string length " + s.length() + " is longer than the maximum allowed " + max);
		return s;
	}

	public FriendlyByteBuf m_130064_(BlockPos p) { return writeInt(p.x()).writeInt(p.y()).writeInt(p.z()); }
	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
}
