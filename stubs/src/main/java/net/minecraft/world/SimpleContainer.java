// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
public class SimpleContainer implements Container{
final NonNullList<ItemStack>items;
public SimpleContainer(int n){items=NonNullList.withSize(n,ItemStack.EMPTY);}
public NonNullList<ItemStack>getItems(){return items;}
public int getContainerSize(){return items.size();}
public ItemStack getItem(int i){return i>=0&&i<items.size()?items.get(i):ItemStack.EMPTY;}
public void setItem(int i,ItemStack s){items.set(i,s);setChanged();}
/**
 * Does nothing; Minecraft's SimpleContainer notifies its listeners here.
 */
public void setChanged(){}
}
