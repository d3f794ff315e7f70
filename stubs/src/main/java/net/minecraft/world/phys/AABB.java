// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.phys;
import static java.lang.Math.*;
public class AABB {
public final double minX,minY,minZ,maxX,maxY,maxZ;
public AABB(double a,double b,double c,double d,double e,double f){minX=min(a,d);minY=min(b,e);minZ=min(c,f);maxX=max(a,d);maxY=max(b,e);maxZ=max(c,f);}
}
