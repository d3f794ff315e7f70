// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu{
public static final int SLOT_CLICKED_OUTSIDE=-999;
public final NonNullList<Slot>slots=NonNullList.create();
final List<ItemStack>last=new ArrayList<>();
final List<DataSlot>data=new ArrayList<>();
final MenuType<?>type;
public final int containerId;
ItemStack carried=ItemStack.EMPTY,remote=ItemStack.EMPTY;
ContainerSynchronizer sync;
protected AbstractContainerMenu(MenuType<?>t,int id){type=t;containerId=id;}
public MenuType<?>getType(){return type;}
protected Slot addSlot(Slot s){s.index=slots.size();slots.add(s);last.add(ItemStack.EMPTY);return s;}
protected DataSlot addDataSlot(DataSlot d){data.add(d);return d;}
public Slot getSlot(int i){return slots.get(i);}
public ItemStack getCarried(){return carried;}
public void setCarried(ItemStack s){carried=s;}
public abstract ItemStack quickMoveStack(Player p,int i);
public abstract boolean stillValid(Player p);
public void slotsChanged(Container c){broadcastChanges();}
public void setSynchronizer(ContainerSynchronizer s){sync=s;sendAllDataToRemote();}
public void sendAllDataToRemote(){
var c=NonNullList.<ItemStack>create();
for(int i=0;i<slots.size();i++){var s=slots.get(i).getItem();last.set(i,s.copy());c.add(s.copy());}
remote=carried.copy();
var d=new int[data.size()];
for(int i=0;i<d.length;i++){d[i]=data.get(i).get();data.get(i).checkAndClearUpdateFlag();}
if(sync!=null)sync.sendInitialData(this,c,carried.copy(),d);
}
public void broadcastChanges(){
for(int i=0;i<slots.size();i++){var s=slots.get(i).getItem();if(!ItemStack.matches(last.get(i),s)){last.set(i,s.copy());if(sync!=null)sync.sendSlotChange(this,i,s.copy());}}
for(int i=0;i<data.size();i++)if(data.get(i).checkAndClearUpdateFlag()&&sync!=null)sync.sendDataChange(this,i,data.get(i).get());
if(!ItemStack.matches(remote,carried)){remote=carried.copy();if(sync!=null)sync.sendCarriedChange(this,carried.copy());}
}
/**
 * The state id is ignored here; Minecraft stores it.
 */
public void setItem(int i,int st,ItemStack s){getSlot(i).set(s);}
public void initializeContents(int st,List<ItemStack>l,ItemStack c){for(int i=0;i<l.size()&&i<slots.size();i++)getSlot(i).set(l.get(i).copy());carried=c;}
public void setData(int i,int v){data.get(i).set(v);}
/**
 * Puts items back whenever the player is alive; Minecraft also drops them for a server player who
 * has disconnected.
 */
void back(Player p,ItemStack s){if(p.isAlive())p.getInventory().placeItemBackInInventory(s);else p.drop(s,false);}
public void removed(Player p){if(p instanceof ServerPlayer&&!carried.isEmpty()){back(p,carried);carried=ItemStack.EMPTY;}}
protected void clearContainer(Player p,Container c){if(p instanceof ServerPlayer)for(int i=0;i<c.getContainerSize();i++)back(p,c.removeItemNoUpdate(i));}
/**
 * Handles only pickup and quick move; Minecraft also handles swap, clone, throw, drag and
 * pickup-all clicks.
 */
public void clicked(int id,int b,ClickType t,Player p){
if(id<0){if(id==SLOT_CLICKED_OUTSIDE&&t==ClickType.PICKUP&&!carried.isEmpty()){p.drop(b==0?carried:carried.split(1),true);if(b==0||carried.isEmpty())carried=ItemStack.EMPTY;}return;}
var sl=slots.get(id);
if(t==ClickType.QUICK_MOVE){if(sl.mayPickup(p))for(var r=quickMoveStack(p,id);!r.isEmpty()&&ItemStack.isSameItem(sl.getItem(),r);r=quickMoveStack(p,id));return;}
var in=sl.getItem();
int n=b==0?carried.getCount():1;
if(in.isEmpty())carried=sl.safeInsert(carried,n);
else if(sl.mayPickup(p)){
if(carried.isEmpty())sl.tryRemove(b==0?in.getCount():(in.getCount()+1)/2,Integer.MAX_VALUE,p).ifPresent(s->{carried=s;sl.onTake(p,s);});
else if(sl.mayPlace(carried)){if(ItemStack.isSameItemSameComponents(in,carried))carried=sl.safeInsert(carried,n);else if(carried.getCount()<=sl.getMaxStackSize(carried)){var c=carried;carried=in;sl.setByPlayer(c);}}
else if(ItemStack.isSameItemSameComponents(in,carried))sl.tryRemove(in.getCount(),carried.getMaxStackSize()-carried.getCount(),p).ifPresent(s->{carried.grow(s.getCount());sl.onTake(p,s);});
}
sl.setChanged();
if(carried.isEmpty())carried=ItemStack.EMPTY;
}
protected boolean moveItemStackTo(ItemStack s,int a,int e,boolean rev){
boolean m=false;
int d=rev?-1:1,st=rev?e-1:a;
if(s.isStackable())for(int i=st;!s.isEmpty()&&i>=a&&i<e;i+=d){var sl=slots.get(i);var c=sl.getItem();int n=Math.min(s.getCount(),sl.getMaxStackSize(c)-c.getCount());if(!c.isEmpty()&&ItemStack.isSameItemSameComponents(s,c)&&n>0){s.shrink(n);c.grow(n);sl.setChanged();m=true;}}
if(!s.isEmpty())for(int i=st;i>=a&&i<e;i+=d){var sl=slots.get(i);if(!sl.hasItem()&&sl.mayPlace(s)){sl.setByPlayer(s.split(sl.getMaxStackSize(s)));sl.setChanged();return true;}}
return m;
}
}
