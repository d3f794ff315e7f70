// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.inventory;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
public interface ContainerLevelAccess{
ContainerLevelAccess NULL=new ContainerLevelAccess(){};
static ContainerLevelAccess create(Level l,BlockPos p){return new ContainerLevelAccess(){public<T>T evaluate(BiFunction<Level,BlockPos,T>f,T d){return f.apply(l,p);}};}
default<T>T evaluate(BiFunction<Level,BlockPos,T>f,T d){return d;}
}
