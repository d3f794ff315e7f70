// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.effect;
import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
public class MobEffect {
/**
 * Category and colour are dropped; Minecraft's effect keeps both.
 */
protected MobEffect(MobEffectCategory c,int color){}
public String getDescriptionId(){return Util.makeDescriptionId("effect",BuiltInRegistries.MOB_EFFECT.getKey(this));}
}
