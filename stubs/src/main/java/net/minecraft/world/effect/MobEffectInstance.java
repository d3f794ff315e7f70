// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
public class MobEffectInstance {
final Holder<MobEffect> e; int d; final int a;
/**
 * Ambient and visible flags are dropped, and tick only counts down without applying the effect,
 * unlike Minecraft.
 */
public MobEffectInstance(Holder<MobEffect> e,int d,int a,boolean amb,boolean vis){this.e=e;this.d=d;this.a=a;}
public Holder<MobEffect> getEffect(){return e;}
public boolean tick(LivingEntity l,Runnable r){return d==-1||d>0&&--d>0;}
public String toString(){return e.value().getDescriptionId()+(a>0?" x "+(a+1):"")+", Duration: "+(d==-1?"infinite":d);}
}
