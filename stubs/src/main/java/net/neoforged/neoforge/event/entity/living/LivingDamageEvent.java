// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
/**
 * Lacks the real Post subclass and getContainer.
 */
public abstract class LivingDamageEvent extends LivingEvent{
final DamageContainer c;
LivingDamageEvent(LivingEntity e,DamageContainer c){super(e);this.c=c;}
public DamageSource getSource(){return c.getSource();}
public float getNewDamage(){return c.getNewDamage();}
public static class Pre extends LivingDamageEvent{public Pre(LivingEntity e,DamageContainer c){super(e,c);}public void setNewDamage(float d){c.setNewDamage(d);}}
}
