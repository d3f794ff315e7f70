// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
public class BlockItem extends Item {
final Block b;
public BlockItem(Block b,Properties p){super(p);this.b=b;BY_BLOCK.put(b,this);}
public String getDescriptionId(){return b.getDescriptionId();}
/**
 * Places the default state with no placement context, sound or survival check, unlike Minecraft.
 */
public InteractionResult useOn(UseOnContext c){var l=c.getLevel();var p=c.getClickedPos();if(!l.getBlockState(p).isAir())p=p.relative(c.getClickedFace());
if(b.defaultBlockState().isAir()||!l.getBlockState(p).isAir())return InteractionResult.FAIL;
l.setBlock(p,b.defaultBlockState(),3);c.getItemInHand().consume(1,c.getPlayer());return InteractionResult.sidedSuccess(l.isClientSide);}
}
