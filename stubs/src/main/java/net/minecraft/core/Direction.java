// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.core;
public enum Direction {
DOWN(0,-1,0,Axis.Y),UP(0,1,0,Axis.Y),NORTH(0,0,-1,Axis.Z),SOUTH(0,0,1,Axis.Z),WEST(-1,0,0,Axis.X),EAST(1,0,0,Axis.X);
final int x,y,z; final Axis a;
Direction(int x,int y,int z,Axis a){this.x=x;this.y=y;this.z=z;this.a=a;}
public int getStepX(){return x;} public int getStepY(){return y;} public int getStepZ(){return z;}
public Axis getAxis(){return a;}
public Direction getOpposite(){return values()[ordinal()^1];}
public static Direction fromYRot(double r){return new Direction[]{SOUTH,WEST,NORTH,EAST}[(int)Math.floor(r/90+.5)&3];}
public static Direction getNearest(double x,double y,double z){Direction b=NORTH;double m=-Double.MAX_VALUE;for(var d:values()){double v=x*d.x+y*d.y+z*d.z;if(v>m){m=v;b=d;}}return b;}
public enum Axis {X,Y,Z}
}
