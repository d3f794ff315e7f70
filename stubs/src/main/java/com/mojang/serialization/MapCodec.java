// Stand-in for DataFixerUpper (Mojang).
package com.mojang.serialization;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.function.Function;
public abstract class MapCodec<A> {
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);
	public abstract <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> out);
	public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }
	public MapCodec<A> orElse(A v) {
		var c = this;
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> o, MapLike<T> m) { var r = c.decode(o, m); return r.isSuccess() ? r : DataResult.success(v); }
			public <T> DataResult<Map<String, T>> encode(A a, DynamicOps<T> o, Map<String, T> m) { return c.encode(a, o, m); }
		};
	}
	public Codec<A> codec() {
		var c = this;
		return new Codec<>() {
			// Ignores the prefix, whereas DFU builds the encoded fields into it.
			public <T> DataResult<T> encode(A a, DynamicOps<T> o, T p) { return c.encode(a, o, new LinkedHashMap<>()).map(m -> { var r = new LinkedHashMap<T, T>(); m.forEach((k, v) -> r.put(o.createString(k), v)); return o.createMap(r); }); }
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> o, T t) { return o.getMap(t).flatMap(m -> c.decode(o, m)).map(a -> Pair.of(a, t)); }
		};
	}
	static <A> MapCodec<A> field(String n, Codec<A> c, A d, boolean opt) {
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> o, MapLike<T> m) { var v = m.get(n); return v == null ? opt ? DataResult.success(d) : DataResult.error(() -> "No key " + n) : c.parse(o, v).mapError(e -> n + ": " + e); }
			public <T> DataResult<Map<String, T>> encode(A a, DynamicOps<T> o, Map<String, T> m) { return opt && Objects.equals(a, d) ? DataResult.success(m) : c.encodeStart(o, a).map(t -> { m.put(n, t); return m; }); }
		};
	}
}
