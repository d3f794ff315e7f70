// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public class ExperienceOrb extends Entity{
public int value;
public ExperienceOrb(Level l,double x,double y,double z,int v){super(EntityType.EXPERIENCE_ORB,l);setPos(x,y,z);value=v;}
/**
 * Spawns one orb for the whole amount; Minecraft splits it into several orbs.
 */
public static void award(ServerLevel l,Vec3 p,int n){if(n>0)l.addFreshEntity(new ExperienceOrb(l,p.x,p.y,p.z,n));}
}
