// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import java.util.function.Supplier;
public abstract class BlockBehaviour {
protected final Properties properties;
protected BlockBehaviour(Properties p){properties=p;}
public static class Properties {
/**
 * Fields are set directly instead of through Minecraft's builder methods, and drops stands in for
 * the loot table.
 */
public float destroyTime; public boolean requiresCorrectToolForDrops,isAir; public int experience; public Supplier<? extends ItemLike> drops;
public static Properties of(){return new Properties();}
}
public abstract static class BlockStateBase {
final Block o;
protected BlockStateBase(Block b){o=b;}
public Block getBlock(){return o;}
public boolean is(Block b){return o==b;}
public boolean isAir(){return o.properties.isAir;}
public float getDestroySpeed(BlockGetter l,BlockPos p){return o.properties.destroyTime;}
public boolean requiresCorrectToolForDrops(){return o.properties.requiresCorrectToolForDrops;}
}
}
