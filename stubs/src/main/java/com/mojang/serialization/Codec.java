// Stand-in for DataFixerUpper (Mojang).
package com.mojang.serialization;
import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.*;
@SuppressWarnings("unchecked")
public interface Codec<A> {
	<T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);
	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);
	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return encode(input, ops, ops.empty()); }
	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, input).map(Pair::getFirst); }
	Codec<Boolean> BOOL = of((o, v) -> DataResult.success(o.createBoolean(v)), DynamicOps::getBooleanValue);
	Codec<Integer> INT = of((o, v) -> DataResult.success(o.createNumeric(v)), (o, t) -> o.getNumberValue(t).map(Number::intValue));
	Codec<String> STRING = of((o, v) -> DataResult.success(o.createString(v)), DynamicOps::getStringValue);
	private static <A> Codec<A> of(BiFunction<DynamicOps<Object>, A, DataResult<Object>> e, BiFunction<DynamicOps<Object>, Object, DataResult<A>> d) {
		return new Codec<>() {
			// Ignores the prefix, whereas DFU's primitive codecs merge the encoded value into it.
			public <T> DataResult<T> encode(A a, DynamicOps<T> o, T p) { return (DataResult<T>) e.apply((DynamicOps<Object>) o, a); }
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> o, T t) { return d.apply((DynamicOps<Object>) o, t).map(a -> Pair.of(a, t)); }
		};
	}
	default Codec<List<A>> listOf() {
		return of((o, l) -> {
			var r = new ArrayList<>();
			for (var a : l) { var x = encodeStart(o, a); if (x.isError()) return x; r.add(x.getOrThrow()); }
			return DataResult.success(o.createList(r.stream()));
		}, (o, t) -> o.getStream(t).flatMap(s -> {
			var r = new ArrayList<A>(); var er = new ArrayList<String>();
			// One failing element makes the whole list an error with nothing kept, whereas DFU's
			// list codec keeps the parsed elements as a partial result.
			s.forEach(x -> parse(o, x).resultOrPartial(er::add).ifPresent(r::add));
			return er.isEmpty() ? DataResult.success(r) : DataResult.error(() -> String.join("; ", er));
		}));
	}
	default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		return of((o, s) -> ((DataResult<A>) from.apply(s)).flatMap(a -> encodeStart(o, a)), (o, t) -> parse(o, t).flatMap(a -> (DataResult<S>) to.apply(a)));
	}
	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s))); }
	default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) { return flatXmap(to, s -> DataResult.success(from.apply(s))); }
	default Codec<A> validate(Function<A, DataResult<A>> f) { return flatXmap(f, f); }
	default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this, null, false); }
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return MapCodec.field(name, this, defaultValue, true); }
}
