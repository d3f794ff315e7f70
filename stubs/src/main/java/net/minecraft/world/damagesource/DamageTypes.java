// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.damagesource;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public interface DamageTypes {
/**
 * Only three of Minecraft's damage type keys exist here.
 */
ResourceKey<DamageType> GENERIC=k("generic"),GENERIC_KILL=k("generic_kill"),FELL_OUT_OF_WORLD=k("out_of_world");
private static ResourceKey<DamageType> k(String n){return ResourceKey.create(Registries.DAMAGE_TYPE,ResourceLocation.withDefaultNamespace(n));}
}
