// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.damagesource;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
public class DamageSource {
final Holder<DamageType> t;
/**
 * Holds only the type; Minecraft's damage sources also carry the causing entities and a position.
 */
public DamageSource(Holder<DamageType> t){this.t=t;}
public boolean is(ResourceKey<DamageType> k){return t.is(k);}
public boolean is(TagKey<DamageType> k){return t.is(k);}
}
