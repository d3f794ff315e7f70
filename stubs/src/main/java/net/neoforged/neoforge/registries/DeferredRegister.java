// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;
public class DeferredRegister<T>{
final ResourceKey<? extends Registry<T>> k;final String ns;final Map<DeferredHolder<T,? extends T>,Function<ResourceLocation,? extends T>> es=new LinkedHashMap<>();
public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> k,String ns){return new DeferredRegister<>(k,ns);}
protected DeferredRegister(ResourceKey<? extends Registry<T>> k,String ns){this.k=k;this.ns=ns;}
/**
 * Unlike NeoForge, which throws on a duplicate name or on registering after RegisterEvent has
 * fired, this stub checks neither.
 */
public <I extends T> DeferredHolder<T,I> register(String n,Function<ResourceLocation,? extends I> f){DeferredHolder<T,I> h=createHolder(k,ResourceLocation.fromNamespaceAndPath(ns,n));es.put(h,f);return h;}
public <I extends T> DeferredHolder<T,I> register(String n,Supplier<? extends I> s){return register(n,id->s.get());}
protected <I extends T> DeferredHolder<T,I> createHolder(ResourceKey<? extends Registry<T>> k,ResourceLocation id){return DeferredHolder.create(k,id);}
public void register(IEventBus b){b.addListener(RegisterEvent.class,e->es.forEach((h,f)->e.register(k,h.getId(),()->f.apply(h.getId()))));}
}
