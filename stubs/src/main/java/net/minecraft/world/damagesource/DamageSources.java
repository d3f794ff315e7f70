// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.damagesource;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import java.util.List;
import static net.minecraft.world.damagesource.DamageTypes.*;
public class DamageSources {
static final MappedRegistry<DamageType> T=new MappedRegistry<>(Registries.DAMAGE_TYPE);
static{for(var k:List.of(GENERIC,GENERIC_KILL,FELL_OUT_OF_WORLD))T.register(k,new DamageType(k.location().getPath(),.1f));}
/**
 * Ignores the registry access and serves three types from one static registry; Minecraft looks
 * types up in the given registries.
 */
public DamageSources(RegistryAccess a){}
DamageSource s(ResourceKey<DamageType> k){return new DamageSource(T.getHolderOrThrow(k));}
public DamageSource generic(){return s(GENERIC);}
public DamageSource genericKill(){return s(GENERIC_KILL);}
public DamageSource fellOutOfWorld(){return s(FELL_OUT_OF_WORLD);}
}
