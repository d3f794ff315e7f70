// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.registries;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
public class DeferredHolder<R,T extends R> implements Holder<R>,Supplier<T>{
protected final ResourceKey<R> key;Holder<R> h;
public static <R,T extends R> DeferredHolder<R,T> create(ResourceKey<? extends Registry<R>> r,ResourceLocation n){return new DeferredHolder<>(ResourceKey.create(r,n));}
protected DeferredHolder(ResourceKey<R> k){key=k;}
Holder<R> bind(){if(h==null){var r=(Registry<R>)BuiltInRegistries.REGISTRY.get(key.registry());if(r!=null)h=r.getHolder(key).filter(Holder::isBound).orElse(null);}return h;}
public R value(){if(bind()==null)throw new IllegalStateException("Unbound "+key);return h.value();}
public T get(){return(T)value();}
public ResourceLocation getId(){return key.location();}
public ResourceKey<R> getKey(){return key;}
public boolean isBound(){return bind()!=null;}
public Optional<ResourceKey<R>> unwrapKey(){return Optional.of(key);}
public boolean equals(Object o){return o instanceof Holder<?> x&&x.unwrapKey().equals(unwrapKey());}
public int hashCode(){return key.hashCode();}
}
