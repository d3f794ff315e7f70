// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.commands.CommandSource;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.ScoreHolder;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.capabilities.EntityCapability;
public abstract class Entity extends AttachmentHolder implements CommandSource,ScoreHolder{
final EntityType<?>type;
final Level level;
protected UUID uuid=UUID.randomUUID();
double x,y,z;
float xRot,yRot;
boolean removed;
public Entity(EntityType<?>t,Level l){type=t;level=l;}
public EntityType<?>getType(){return type;}
public Level level(){return level;}
public UUID getUUID(){return uuid;}
public Component getName(){return type.getDescription();}
public Component getDisplayName(){return getName();}
public String getScoreboardName(){return uuid.toString();}
public<T>T getCapability(EntityCapability<T,Void>c){return c.getCapability(this,null);}
public double getX(){return x;}
public double getY(){return y;}
public double getZ(){return z;}
public Vec3 position(){return new Vec3(x,y,z);}
public BlockPos blockPosition(){return BlockPos.containing(x,y,z);}
public void setPos(double x,double y,double z){this.x=x;this.y=y;this.z=z;}
public void moveTo(double x,double y,double z,float yr,float xr){setPos(x,y,z);yRot=yr;xRot=xr;}
public float getXRot(){return xRot;}
public float getYRot(){return yRot;}
public void setXRot(float r){xRot=r;}
public void setYRot(float r){yRot=r;}
/**
 * Always 0 here; Minecraft takes eye height from the entity's dimensions.
 */
public float getEyeHeight(){return 0;}
public double getEyeY(){return y+getEyeHeight();}
public Vec3 getEyePosition(){return new Vec3(x,getEyeY(),z);}
/**
 * The partial tick is ignored; Minecraft interpolates the rotation with it.
 */
public Vec3 getViewVector(float t){double p=Math.toRadians(xRot),w=Math.toRadians(-yRot);return new Vec3(Math.sin(w)*Math.cos(p),-Math.sin(p),Math.cos(w)*Math.cos(p));}
public HitResult pick(double r,float t,boolean f){var e=getEyePosition();return level.clip(new ClipContext(e,e.add(getViewVector(t).scale(r)),ClipContext.Block.OUTLINE,f?ClipContext.Fluid.ANY:ClipContext.Fluid.NONE,this));}
public Direction getDirection(){return Direction.fromYRot(yRot);}
/**
 * Empty here; Minecraft's entity tick runs its base tick.
 */
public void tick(){}
public void discard(){removed=true;}
public boolean isRemoved(){return removed;}
public boolean isAlive(){return!removed;}
public boolean isSpectator(){return false;}
public boolean hasPermissions(int l){return false;}
public DamageSources damageSources(){return level.damageSources();}
public void sendSystemMessage(Component c){}
public boolean acceptsSuccess(){return false;}
public boolean acceptsFailure(){return false;}
}
