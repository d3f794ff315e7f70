// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
public final class EntityCapability<T,C>{
static final Map<ResourceLocation,EntityCapability<?,?>> M=new HashMap<>();
final Map<EntityType<?>,List<ICapabilityProvider<Entity,C,T>>> ps=new HashMap<>();
public static <T,C> EntityCapability<T,C> create(ResourceLocation n,Class<T> t,Class<C> c){return(EntityCapability<T,C>)M.computeIfAbsent(n,k->new EntityCapability<>());}
public static <T> EntityCapability<T,Void> createVoid(ResourceLocation n,Class<T> t){return create(n,t,Void.class);}
public T getCapability(Entity e,C c){for(var p:ps.getOrDefault(e.getType(),List.of())){var r=p.getCapability(e,c);if(r!=null)return r;}return null;}
}
