// Stand-in for DataFixerUpper (Mojang).
package com.mojang.serialization;
import java.util.*;
import java.util.stream.*;
@SuppressWarnings("unchecked")
public class JavaOps implements DynamicOps<Object> {
	public static final JavaOps INSTANCE = new JavaOps();
	public Object empty() { return null; }
	public Object createNumeric(Number n) { return n; }
	public Object createBoolean(boolean b) { return b; }
	public Object createString(String s) { return s; }
	public Object createList(Stream<Object> s) { return s.collect(Collectors.toCollection(ArrayList::new)); }
	/**
	 * Turns every key into a string with String.valueOf, whereas DFU's JavaOps keeps keys as
	 * given.
	 */
	public Object createMap(Map<Object, Object> m) { var r = new LinkedHashMap<String, Object>(); m.forEach((k, v) -> r.put(String.valueOf(k), v)); return r; }
	private <R> DataResult<R> as(Object o, Class<?> c) { return c.isInstance(o) ? DataResult.success((R) o) : DataResult.error(() -> "Not a " + c.getSimpleName() + ": " + o); }
	public DataResult<Number> getNumberValue(Object o) { return as(o, Number.class); }
	public DataResult<Boolean> getBooleanValue(Object o) { return as(o, Boolean.class); }
	public DataResult<String> getStringValue(Object o) { return as(o, String.class); }
	public DataResult<Stream<Object>> getStream(Object o) { return this.<List<Object>>as(o, List.class).map(List::stream); }
	public DataResult<MapLike<Object>> getMap(Object o) { return this.<Map<String, Object>>as(o, Map.class).map(m -> m::get); }
}
