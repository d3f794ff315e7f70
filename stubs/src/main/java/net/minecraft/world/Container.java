// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public interface Container{
int getContainerSize();
ItemStack getItem(int i);
void setItem(int i,ItemStack s);
void setChanged();
/**
 * Several methods have bodies here; in Minecraft's Container, removeItem, removeItemNoUpdate,
 * isEmpty, stillValid and clearContent are abstract.
 */
default ItemStack removeItem(int i,int n){var s=getItem(i);if(s.isEmpty()||n<=0)return ItemStack.EMPTY;var r=s.split(n);if(s.isEmpty())setItem(i,ItemStack.EMPTY);setChanged();return r;}
default ItemStack removeItemNoUpdate(int i){var s=getItem(i);setItem(i,ItemStack.EMPTY);return s;}
default boolean isEmpty(){for(int i=0;i<getContainerSize();i++)if(!getItem(i).isEmpty())return false;return true;}
default boolean stillValid(Player p){return true;}
default void clearContent(){for(int i=0;i<getContainerSize();i++)setItem(i,ItemStack.EMPTY);}
default int getMaxStackSize(){return 99;}
default int getMaxStackSize(ItemStack s){return Math.min(getMaxStackSize(),s.getMaxStackSize());}
}
