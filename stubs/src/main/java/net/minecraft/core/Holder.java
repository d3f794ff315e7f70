// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import java.util.Optional;
public interface Holder<T> {
T value();
default boolean isBound(){return true;}
default Optional<ResourceKey<T>> unwrapKey(){return Optional.empty();}
default boolean is(ResourceKey<T> k){return unwrapKey().orElse(null)==k;}
default boolean is(TagKey<T> t){return unwrapKey().map(k->k.registry().equals(t.registry().location())&&t.contains(k.location())).orElse(false);}
record Direct<T>(T value) implements Holder<T> {}
record Reference<T>(ResourceKey<T> key,T value) implements Holder<T> {
public Optional<ResourceKey<T>> unwrapKey(){return Optional.of(key);}
}
}
