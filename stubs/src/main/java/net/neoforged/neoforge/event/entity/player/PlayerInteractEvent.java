// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
public abstract class PlayerInteractEvent extends PlayerEvent{
final BlockPos pos;
PlayerInteractEvent(Player p,BlockPos pos){super(p);this.pos=pos;}
public BlockPos getPos(){return pos;}
public Level getLevel(){return getEntity().level();}
/**
 * Hand and hit result are dropped, and there is no getHand or getHitVec.
 */
public static class RightClickBlock extends PlayerInteractEvent implements net.neoforged.bus.api.ICancellableEvent{public RightClickBlock(Player p,InteractionHand h,BlockPos pos,BlockHitResult r){super(p,pos);}}
}
