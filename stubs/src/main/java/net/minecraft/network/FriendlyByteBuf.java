// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.network;
import io.netty.buffer.*;
import java.nio.ByteOrder;
import static java.nio.charset.StandardCharsets.UTF_8;
@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends SwappedByteBuf {
	/**
	 * Forces little-endian order; the game's buffer keeps the wrapped buffer's order, big-endian
	 * by default.
	 */
	public FriendlyByteBuf(ByteBuf source) { super(source.order(ByteOrder.LITTLE_ENDIAN)); }
	public FriendlyByteBuf writeVarInt(int v) { for (; (v & -128) != 0; v >>>= 7) writeByte(v & 127 | 128); writeByte(v); return this; }
	public int readVarInt() { int v = 0, s = 0, b; do { b = readByte(); v |= (b & 127) << s; s += 7; } while ((b & 128) != 0); return v; }
	public FriendlyByteBuf writeUtf(String s) { var a = s.getBytes(UTF_8); writeVarInt(a.length).writeBytes(a); return this; }
	public String readUtf() { var a = new byte[readVarInt()]; readBytes(a); return new String(a, UTF_8); }
}
