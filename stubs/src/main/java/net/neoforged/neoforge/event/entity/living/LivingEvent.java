// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
public abstract class LivingEvent extends net.neoforged.neoforge.event.entity.EntityEvent{
protected LivingEvent(LivingEntity e){super(e);}
public LivingEntity getEntity(){return(LivingEntity)super.getEntity();}
}
