// Stand-in for DataFixerUpper (Mojang).
package com.mojang.serialization;
public interface MapLike<T> { T get(String key); }
