// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class Vec3 {
public static final Vec3 ZERO=new Vec3(0,0,0);
public final double x,y,z;
public Vec3(double x,double y,double z){this.x=x;this.y=y;this.z=z;}
public static Vec3 atCenterOf(Vec3i v){return new Vec3(v.getX()+.5,v.getY()+.5,v.getZ()+.5);}
public double x(){return x;} public double y(){return y;} public double z(){return z;}
public Vec3 add(double a,double b,double c){return new Vec3(x+a,y+b,z+c);}
public Vec3 add(Vec3 v){return add(v.x,v.y,v.z);}
public Vec3 subtract(Vec3 v){return add(-v.x,-v.y,-v.z);}
public Vec3 scale(double f){return new Vec3(x*f,y*f,z*f);}
}
