// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity.item;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
public class ItemEntity extends Entity{
ItemStack item;
int delay;
public ItemEntity(Level l,double x,double y,double z,ItemStack s){super(EntityType.ITEM,l);setPos(x,y,z);item=s;}
public ItemStack getItem(){return item;}
public boolean hasPickUpDelay(){return delay>0;}
public void setPickUpDelay(int t){delay=t;}
/**
 * Only counts down the delay and drops empty stacks; Minecraft's tick also moves and ages the
 * item.
 */
public void tick(){if(delay>0)delay--;if(item.isEmpty())discard();}
public void playerTouch(Player p){
if(level().isClientSide||isRemoved())return;
var s=item;
var it=s.getItem();
int n=s.getCount();
var can=NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Pre(p,this)).canPickup();
// Any player may pick up here; Minecraft also refuses players other than a set target.
if(can==TriState.FALSE||isRemoved()||delay>0&&can!=TriState.TRUE)return;
var o=s.copy();
if(!p.getInventory().add(s))return;
int t=n-s.getCount();
o.setCount(t);
NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Post(p,this,o));
p.take(this,t);
if(s.isEmpty()){discard();s.setCount(t);}
p.awardStat(Stats.ITEM_PICKED_UP.get(it),t);
p.onItemPickup(this);
}
}
