// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult extends HitResult {
final boolean m; final Direction d; final BlockPos p;
BlockHitResult(boolean m,Direction d,BlockPos p){this.m=m;this.d=d;this.p=p;}
/**
 * Discards the hit location and inside flag that Minecraft keeps.
 */
public BlockHitResult(Vec3 l,Direction d,BlockPos p,boolean in){this(false,d,p);}
public static BlockHitResult miss(Vec3 l,Direction d,BlockPos p){return new BlockHitResult(true,d,p);}
public BlockPos getBlockPos(){return p;}
public Direction getDirection(){return d;}
public Type getType(){return m?Type.MISS:Type.BLOCK;}
}
