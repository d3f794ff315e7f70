// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.util.TriState;
public abstract class ItemEntityPickupEvent extends net.neoforged.bus.api.Event{
final Player p;final ItemEntity i;
ItemEntityPickupEvent(Player p,ItemEntity i){this.p=p;this.i=i;}
public Player getPlayer(){return p;}
public ItemEntity getItemEntity(){return i;}
public static class Pre extends ItemEntityPickupEvent{TriState s=TriState.DEFAULT;
public Pre(Player p,ItemEntity i){super(p,i);}
public void setCanPickup(TriState s){this.s=s;}
public TriState canPickup(){return s;}}
/**
 * Drops the stack, where the real Post exposes the original and current stacks.
 */
public static class Post extends ItemEntityPickupEvent{public Post(Player p,ItemEntity i,ItemStack o){super(p,i);}}
}
