// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.inventory;
import java.util.Optional;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public class Slot{
final int slot;
public final Container container;
public int index;
public final int x,y;
public Slot(Container c,int s,int x,int y){container=c;slot=s;this.x=x;this.y=y;}
public void onTake(Player p,ItemStack s){setChanged();}
public boolean mayPlace(ItemStack s){return true;}
public ItemStack getItem(){return container.getItem(slot);}
public boolean hasItem(){return!getItem().isEmpty();}
public void setByPlayer(ItemStack s){set(s);}
public void set(ItemStack s){container.setItem(slot,s);setChanged();}
public void setChanged(){container.setChanged();}
public int getMaxStackSize(){return container.getMaxStackSize();}
public int getMaxStackSize(ItemStack s){return Math.min(getMaxStackSize(),s.getMaxStackSize());}
public ItemStack remove(int n){return container.removeItem(slot,n);}
public boolean mayPickup(Player p){return true;}
public boolean isActive(){return true;}
public Optional<ItemStack>tryRemove(int c,int d,Player p){
if(!mayPickup(p)||!mayPlace(getItem())&&d<getItem().getCount())return Optional.empty();
var r=remove(Math.min(c,d));
if(r.isEmpty())return Optional.empty();
if(getItem().isEmpty())setByPlayer(ItemStack.EMPTY);
return Optional.of(r);
}
public ItemStack safeInsert(ItemStack s,int m){
var c=getItem();
int n=Math.min(Math.min(m,s.getCount()),getMaxStackSize(s)-c.getCount());
if(s.isEmpty()||!mayPlace(s)||n<=0)return s;
if(c.isEmpty())setByPlayer(s.split(n));
else if(ItemStack.isSameItemSameComponents(c,s)){s.shrink(n);c.grow(n);set(c);}
return s;
}
}
