// Stand-in for DataFixerUpper (Mojang).
package com.mojang.serialization;
import java.util.*;
import java.util.stream.Stream;
/**
 * Lacks most of DFU's DynamicOps, including its merge operations.
 */
public interface DynamicOps<T> {
	T empty();
	T createNumeric(Number n);
	T createBoolean(boolean b);
	T createString(String s);
	T createList(Stream<T> s);
	T createMap(Map<T, T> m);
	DataResult<Number> getNumberValue(T t);
	DataResult<Boolean> getBooleanValue(T t);
	DataResult<String> getStringValue(T t);
	DataResult<Stream<T>> getStream(T t);
	DataResult<MapLike<T>> getMap(T t);
}
