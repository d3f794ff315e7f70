// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.core;
import java.util.*;
import static java.lang.Math.*;
public class BlockPos extends Vec3i {
public BlockPos(int x,int y,int z){super(x,y,z);}
public static BlockPos containing(double x,double y,double z){return new BlockPos((int)floor(x),(int)floor(y),(int)floor(z));}
public BlockPos offset(int a,int b,int c){return new BlockPos(x+a,y+b,z+c);}
public BlockPos relative(Direction d){return relative(d,1);}
public BlockPos relative(Direction d,int n){return offset(d.x*n,d.y*n,d.z*n);}
public BlockPos above(){return offset(0,1,0);} public BlockPos below(){return offset(0,-1,0);}
public BlockPos north(){return offset(0,0,-1);} public BlockPos south(){return offset(0,0,1);}
public BlockPos west(){return offset(-1,0,0);} public BlockPos east(){return offset(1,0,0);}
public BlockPos immutable(){return this;}
/**
 * Returns fresh positions with y outermost, then z, then x; the game reuses one mutable position,
 * ordered x, then y, then z.
 */
public static Iterable<BlockPos> betweenClosed(BlockPos a,BlockPos b){var l=new ArrayList<BlockPos>();
for(int j=min(a.y,b.y);j<=max(a.y,b.y);j++)for(int k=min(a.z,b.z);k<=max(a.z,b.z);k++)for(int i=min(a.x,b.x);i<=max(a.x,b.x);i++)l.add(new BlockPos(i,j,k));return l;}
}
