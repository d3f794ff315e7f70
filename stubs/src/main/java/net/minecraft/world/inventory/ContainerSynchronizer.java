// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.inventory;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
public interface ContainerSynchronizer{
void sendInitialData(AbstractContainerMenu m,NonNullList<ItemStack>l,ItemStack c,int[] d);
void sendSlotChange(AbstractContainerMenu m,int i,ItemStack s);
void sendCarriedChange(AbstractContainerMenu m,ItemStack s);
void sendDataChange(AbstractContainerMenu m,int i,int v);
}
