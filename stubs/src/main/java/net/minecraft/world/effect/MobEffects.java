// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.effect;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public interface MobEffects {
/**
 * Only two effects are registered here.
 */
Holder<MobEffect> NIGHT_VISION=r("night_vision",12779366),WATER_BREATHING=r("water_breathing",10017472);
private static Holder<MobEffect> r(String n,int c){return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT,ResourceLocation.withDefaultNamespace(n),new MobEffect(MobEffectCategory.BENEFICIAL,c));}
}
