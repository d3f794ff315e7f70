// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity.player;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
public class Inventory implements Container{
public final NonNullList<ItemStack>items=NonNullList.withSize(36,ItemStack.EMPTY),armor=NonNullList.withSize(4,ItemStack.EMPTY),offhand=NonNullList.withSize(1,ItemStack.EMPTY);
final List<NonNullList<ItemStack>>all=List.of(items,armor,offhand);
public int selected;
public final Player player;
public Inventory(Player p){player=p;}
public ItemStack getSelected(){return items.get(selected);}
public int getFreeSlot(){for(int i=0;i<36;i++)if(items.get(i).isEmpty())return i;return -1;}
boolean room(int i,ItemStack s){var d=getItem(i);return!d.isEmpty()&&ItemStack.isSameItemSameComponents(d,s)&&d.getCount()<getMaxStackSize(d);}
int slotFor(ItemStack s){if(room(selected,s))return selected;if(room(40,s))return 40;for(int i=0;i<36;i++)if(room(i,s))return i;return getFreeSlot();}
void put(int i,ItemStack s){var d=getItem(i);if(d.isEmpty())setItem(i,s.split(getMaxStackSize(s)));else{int n=Math.min(s.getCount(),getMaxStackSize(d)-d.getCount());d.grow(n);s.shrink(n);}}
public boolean add(ItemStack s){
if(s.isEmpty())return false;
int b=s.getCount(),i;
if(s.isDamaged()){if((i=getFreeSlot())>=0)items.set(i,s.split(b));}
else while(!s.isEmpty()&&(i=slotFor(s))>=0)put(i,s);
if(s.getCount()==b&&player.hasInfiniteMaterials())s.setCount(0);
return s.getCount()<b;
}
public void placeItemBackInInventory(ItemStack s){for(int i;!s.isEmpty();put(i,s))if((i=slotFor(s))<0){player.drop(s,false);return;}}
public void tick(){for(var l:all)for(int i=0;i<l.size();i++){var s=l.get(i);if(!s.isEmpty())s.getItem().inventoryTick(s,player.level(),player,i,l==items&&selected==i);}}
public void dropAll(){for(var l:all)for(int i=0;i<l.size();i++){player.drop(l.get(i),true);l.set(i,ItemStack.EMPTY);}}
public void replaceWith(Inventory o){for(int i=0;i<41;i++)setItem(i,o.getItem(i));selected=o.selected;}
public int getContainerSize(){return 41;}
public ItemStack getItem(int i){return i<36?items.get(i):i<40?armor.get(i-36):offhand.get(0);}
public void setItem(int i,ItemStack s){if(i<36)items.set(i,s);else if(i<40)armor.set(i-36,s);else offhand.set(0,s);}
/**
 * Does nothing here; Minecraft counts each change.
 */
public void setChanged(){}
}
