// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.Entity;
public abstract class EntityEvent extends net.neoforged.bus.api.Event{
final Entity e;
protected EntityEvent(Entity e){this.e=e;}
public Entity getEntity(){return e;}
}
