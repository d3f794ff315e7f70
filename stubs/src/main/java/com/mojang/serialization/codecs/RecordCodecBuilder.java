// Stand-in for DataFixerUpper (Mojang).
package com.mojang.serialization.codecs;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
	private final Function<O, F> g;
	private final MapCodec<F> c;
	private RecordCodecBuilder(Function<O, F> g, MapCodec<F> c) { this.g = g; this.c = c; }
	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(getter, codec); }
	public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> b) { return mapCodec(b).codec(); }
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> b) { RecordCodecBuilder<O, O> r = b.apply(new Instance<>()); return r.c; }
	static <O, R> RecordCodecBuilder<O, R> all(RecordCodecBuilder<O, ?>[] fs, Function<Object[], R> k) {
		return of(null, new MapCodec<>() {
			public <T> DataResult<R> decode(DynamicOps<T> o, MapLike<T> m) {
				var a = new Object[fs.length]; var er = new ArrayList<String>();
				for (int i = 0; i < a.length; i++) { int j = i; fs[i].c.decode(o, m).resultOrPartial(er::add).ifPresent(v -> a[j] = v); }
				return er.isEmpty() ? DataResult.success(k.apply(a)) : DataResult.error(() -> String.join("; ", er));
			}
			public <T> DataResult<Map<String, T>> encode(R r, DynamicOps<T> o, Map<String, T> m) {
				// Stops at the first field that fails to encode, whereas DFU goes on with the
				// remaining fields and reports every error.
				for (var f : fs) { var b = (RecordCodecBuilder<O, Object>) f; var x = b.c.encode(b.g.apply((O) r), o, m); if (x.isError()) return x; }
				return DataResult.success(m);
			}
		});
	}
	/**
	 * Offers group for one, two, three and ten fields only, whereas DFU's Instance.group covers
	 * every count from one to sixteen.
	 */
	public static final class Instance<O> {
		public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
		public <A, B, C, D, E, F, G, H, I, J> P10<O, A, B, C, D, E, F, G, H, I, J> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f, RecordCodecBuilder<O, G> g, RecordCodecBuilder<O, H> h, RecordCodecBuilder<O, I> i, RecordCodecBuilder<O, J> j) { return new P10<>(a, b, c, d, e, f, g, h, i, j); }
	}
	public record P1<O, A>(RecordCodecBuilder<O, ?>... f) { public <R> RecordCodecBuilder<O, R> apply(Instance<O> i, Function<A, R> k) { return all(f, a -> k.apply((A) a[0])); } }
	public record P2<O, A, B>(RecordCodecBuilder<O, ?>... f) { public <R> RecordCodecBuilder<O, R> apply(Instance<O> i, BiFunction<A, B, R> k) { return all(f, a -> k.apply((A) a[0], (B) a[1])); } }
	public record P3<O, A, B, C>(RecordCodecBuilder<O, ?>... f) { public <R> RecordCodecBuilder<O, R> apply(Instance<O> i, Function3<A, B, C, R> k) { return all(f, a -> k.apply((A) a[0], (B) a[1], (C) a[2])); } }
	public record P10<O, A, B, C, D, E, F, G, H, I, J>(RecordCodecBuilder<O, ?>... f) { public <R> RecordCodecBuilder<O, R> apply(Instance<O> i, Function10<A, B, C, D, E, F, G, H, I, J, R> k) { return all(f, a -> k.apply((A) a[0], (B) a[1], (C) a[2], (D) a[3], (E) a[4], (F) a[5], (G) a[6], (H) a[7], (I) a[8], (J) a[9])); } }
}
