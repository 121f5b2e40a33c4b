// Host stand-in.
package net.minecraft.network;

import java.nio.*;
import net.minecraft.core.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class FriendlyByteBuf {
	private final ByteBuffer data = ByteBuffer.allocate(1 << 16);
	private int reader;
	private ByteBuffer read(int n) {
		if (n < 0 || reader + n > data.position()) throw new IndexOutOfBoundsException("Read past the end of the buffer");
		reader += n;
		return data.slice(reader - n, n);
	}
	public FriendlyByteBuf writeInt(int v) { data.putInt(v); return this; }
	public int readInt() { return read(4).getInt(); }
	public FriendlyByteBuf writeFloat(float f) { data.putFloat(f); return this; }
	public float readFloat() { return read(4).getFloat(); }
	public FriendlyByteBuf writeBoolean(boolean b) { data.put((byte) (b ? 1 : 0)); return this; }
	public boolean readBoolean() { return read(1).get() != 0; }
	/**
	 * Always writes four bytes, unlike Minecraft's varint of one to five bytes.
	 */
	public FriendlyByteBuf m_130130_(int v) { return writeInt(v); }
	public int m_130242_() { return readInt(); }
	/**
	 * Writes three ints (12 bytes) where Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos p) { return writeInt(p.x()).writeInt(p.y()).writeInt(p.z()); }
	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
	public FriendlyByteBuf m_130072_(String s, int max) {
		if (s.length() > max) throw new IllegalArgumentException("String of " + s.length() + " characters, more than " + max);
		var bytes = s.getBytes(UTF_8);
		writeInt(bytes.length).data.put(bytes);
		return this;
	}
	public String m_130136_(int max) {
		var s = UTF_8.decode(read(readInt())).toString();
		if (s.length() > max) throw new IllegalStateException("String of " + s.length() + " characters, more than " + max);
		return s;
	}
}
