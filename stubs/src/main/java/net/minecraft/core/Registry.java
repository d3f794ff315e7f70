// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.core;
import net.minecraft.resources.*;
import java.util.*;
public interface Registry<T> extends Iterable<T> {
ResourceKey<? extends Registry<T>> key();
ResourceLocation getKey(T v);
T get(ResourceLocation id);
Set<ResourceLocation> keySet();
Set<Map.Entry<ResourceKey<T>,T>> entrySet();
Optional<Holder.Reference<T>> getHolder(ResourceLocation id);
default Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k){return getHolder(k.location());}
/**
 * A missing key throws NoSuchElementException here; the game throws IllegalStateException naming
 * the key.
 */
default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> k){return getHolder(k).orElseThrow();}
Holder<T> wrapAsHolder(T v);
default Optional<T> getOptional(ResourceLocation id){return Optional.ofNullable(get(id));}
@SuppressWarnings({"unchecked","rawtypes"})
static <T> T register(Registry<? super T> r,ResourceLocation id,T v){((MappedRegistry)r).register(ResourceKey.create((ResourceKey)r.key(),id),v);return v;}
static <V,T extends V> T register(Registry<V> r,ResourceKey<V> k,T v){((MappedRegistry<V>)r).register(k,v);return v;}
static <T> Holder.Reference<T> registerForHolder(Registry<T> r,ResourceLocation id,T v){return ((MappedRegistry<T>)r).register(ResourceKey.create(r.key(),id),v);}
}
