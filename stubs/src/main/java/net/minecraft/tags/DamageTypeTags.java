// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.tags;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.*;
public interface DamageTypeTags {
TagKey<DamageType> BYPASSES_INVULNERABILITY=b(TagKey.create(Registries.DAMAGE_TYPE,ResourceLocation.withDefaultNamespace("bypasses_invulnerability")));
/**
 * Adds two ids by hand on top of any JSON found; Minecraft fills tags only from data packs.
 */
private static <T> TagKey<T> b(TagKey<T> t){TagKey.bind(t,DamageTypes.FELL_OUT_OF_WORLD.location(),DamageTypes.GENERIC_KILL.location());return t;}
}
