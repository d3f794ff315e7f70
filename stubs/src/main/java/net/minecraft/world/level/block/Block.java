// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.level.block;
import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import java.util.*;
public class Block extends BlockBehaviour implements ItemLike {
final BlockState d=new BlockState(this);
public Block(Properties p){super(p);}
public BlockState defaultBlockState(){return d;}
public Item asItem(){return Item.BY_BLOCK.getOrDefault(this,Items.AIR);}
public String getDescriptionId(){return Util.makeDescriptionId("block",BuiltInRegistries.BLOCK.getKey(this));}
/**
 * Drops one item from the block's drops supplier or the block itself instead of running
 * Minecraft's loot tables.
 */
public static List<ItemStack> getDrops(BlockState s,ServerLevel l,BlockPos p,BlockEntity be,Entity e,ItemStack t){var b=s.getBlock().properties;var r=new ArrayList<ItemStack>();
if(!b.isAir&&!(b.requiresCorrectToolForDrops&&e instanceof Player&&(t==null||!t.isCorrectToolForDrops(s))))r.add(new ItemStack(b.drops!=null?b.drops.get():s.getBlock()));return r;}
public int getExpDrop(BlockState s,LevelAccessor l,BlockPos p,BlockEntity be,Entity e,ItemStack t){return properties.experience;}
}
