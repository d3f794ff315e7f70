// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
public class UseOnContext {
final Player p; final BlockHitResult h; final ItemStack s;
public UseOnContext(Player p,InteractionHand d,BlockHitResult h){this.p=p;this.h=h;s=p.getItemInHand(d);}
public BlockPos getClickedPos(){return h.getBlockPos();}
public Direction getClickedFace(){return h.getDirection();}
public ItemStack getItemInHand(){return s;}
public Player getPlayer(){return p;}
public Level getLevel(){return p.level();}
}
