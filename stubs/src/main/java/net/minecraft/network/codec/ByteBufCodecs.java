// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.network.codec;
import io.netty.buffer.ByteBuf;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of((b, v) -> new FriendlyByteBuf(b).writeVarInt(v), b -> new FriendlyByteBuf(b).readVarInt());
	/**
	 * Has no length limit, unlike the game's codec, which rejects strings over 32767 characters.
	 */
	StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((b, s) -> new FriendlyByteBuf(b).writeUtf(s), b -> new FriendlyByteBuf(b).readUtf());
	static <T> StreamCodec<ByteBuf, T> idMapper(IntFunction<T> byId, ToIntFunction<T> toId) { return VAR_INT.map(byId::apply, toId::applyAsInt); }
	static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
		return c -> StreamCodec.of((b, l) -> { VAR_INT.encode(b, l.size()); l.forEach(v -> c.encode(b, v)); }, b -> { var l = new ArrayList<V>(); for (int n = VAR_INT.decode(b); n-- > 0;) l.add(c.decode(b)); return l; });
	}
}
