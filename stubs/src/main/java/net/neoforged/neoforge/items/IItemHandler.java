// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.items;
import net.minecraft.world.item.ItemStack;
public interface IItemHandler{
int getSlots();
ItemStack getStackInSlot(int s);
ItemStack insertItem(int s,ItemStack st,boolean sim);
ItemStack extractItem(int s,int n,boolean sim);
int getSlotLimit(int s);
boolean isItemValid(int s,ItemStack st);
}
