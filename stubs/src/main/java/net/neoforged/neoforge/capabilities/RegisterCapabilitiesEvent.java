// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.capabilities;
import net.minecraft.world.entity.*;
public class RegisterCapabilitiesEvent extends net.neoforged.bus.api.Event{
public <T,C,E extends Entity> void registerEntity(EntityCapability<T,C> c,EntityType<E> t,ICapabilityProvider<? super E,C,T> p){c.ps.computeIfAbsent(t,k->new java.util.ArrayList<>()).add((ICapabilityProvider<Entity,C,T>)p);}
}
