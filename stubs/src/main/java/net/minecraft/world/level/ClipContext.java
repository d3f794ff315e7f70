// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.level;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
public class ClipContext {
final Vec3 a,b;
/**
 * Keeps only the endpoints; the block, fluid and entity arguments are ignored.
 */
public ClipContext(Vec3 a,Vec3 b,Block k,Fluid f,Entity e){this.a=a;this.b=b;}
public Vec3 getFrom(){return a;} public Vec3 getTo(){return b;}
public enum Block {OUTLINE}
public enum Fluid {NONE,ANY}
}
