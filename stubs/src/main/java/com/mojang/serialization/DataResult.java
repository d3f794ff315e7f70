// Stand-in for DataFixerUpper (Mojang).
package com.mojang.serialization;
import java.util.Optional;
import java.util.function.*;
public sealed interface DataResult<R> {
	record Success<R>(R value) implements DataResult<R> {}
	record Error<R>(Supplier<String> messageSupplier) implements DataResult<R> {
		public String message() { return messageSupplier.get(); }
		@Override public String toString() { return "DataResult.Error['" + message() + "']"; }
	}
	static <R> DataResult<R> success(R v) { return new Success<>(v); }
	static <R> DataResult<R> error(Supplier<String> m) { return new Error<>(m); }
	default Optional<R> result() { return this instanceof Success<R> s ? Optional.ofNullable(s.value) : Optional.empty(); }
	/**
	 * Returns empty on an error, since errors here carry no partial result; DFU returns the
	 * partial result when there is one.
	 */
	default Optional<R> resultOrPartial(Consumer<String> c) { if (this instanceof Error<R> e) c.accept(e.message()); return result(); }
	default boolean isSuccess() { return this instanceof Success; }
	default boolean isError() { return !isSuccess(); }
	default R getOrThrow() { if (this instanceof Error<R> e) throw new IllegalStateException(e.message()); return result().orElse(null); }
	default <T> DataResult<T> map(Function<? super R, ? extends T> f) { return flatMap(v -> success(f.apply(v))); }
	default <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> f) { return this instanceof Success<R> s ? f.apply(s.value) : error(((Error<R>) this).messageSupplier); }
	default DataResult<R> mapError(UnaryOperator<String> f) { return this instanceof Error<R> e ? error(() -> f.apply(e.message())) : this; }
}
