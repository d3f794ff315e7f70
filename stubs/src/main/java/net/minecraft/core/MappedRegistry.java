// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.core;
import net.minecraft.resources.*;
import java.util.*;
public class MappedRegistry<T> implements Registry<T> {
final ResourceKey<? extends Registry<T>> key;
final Map<ResourceLocation,Holder.Reference<T>> m=new LinkedHashMap<>(); final Map<T,Holder.Reference<T>> v=new IdentityHashMap<>();
public MappedRegistry(ResourceKey<? extends Registry<T>> k){key=k;}
/**
 * Only a repeated id throws; registering the same value twice just remaps it, where the game
 * rejects duplicate values too.
 */
public Holder.Reference<T> register(ResourceKey<T> k,T x){if(m.containsKey(k.location()))throw new IllegalStateException("Duplicate "+k.location());var h=new Holder.Reference<>(k,x);m.put(k.location(),h);v.put(x,h);return h;}
public ResourceKey<? extends Registry<T>> key(){return key;}
public ResourceLocation getKey(T x){var h=v.get(x);return h==null?null:h.key().location();}
public T get(ResourceLocation id){var h=m.get(id);return h==null?null:h.value();}
public Set<ResourceLocation> keySet(){return m.keySet();}
public Set<Map.Entry<ResourceKey<T>,T>> entrySet(){var s=new LinkedHashSet<Map.Entry<ResourceKey<T>,T>>();for(var h:m.values())s.add(Map.entry(h.key(),h.value()));return s;}
public Optional<Holder.Reference<T>> getHolder(ResourceLocation id){return Optional.ofNullable(m.get(id));}
public Holder<T> wrapAsHolder(T x){Holder<T> h=v.get(x);return h!=null?h:new Holder.Direct<>(x);}
public Iterator<T> iterator(){return m.values().stream().map(Holder.Reference::value).iterator();}
}
