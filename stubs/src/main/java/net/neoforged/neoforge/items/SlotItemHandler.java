// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.items;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public class SlotItemHandler extends net.minecraft.world.inventory.Slot{
final IItemHandler h;final int i;
public SlotItemHandler(IItemHandler h,int i,int x,int y){super(new net.minecraft.world.SimpleContainer(0),i,x,y);this.h=h;this.i=i;}
public boolean mayPlace(ItemStack s){return!s.isEmpty()&&h.isItemValid(i,s);}
public ItemStack getItem(){return h.getStackInSlot(i);}
public void set(ItemStack s){((IItemHandlerModifiable)h).setStackInSlot(i,s);setChanged();}
public void initialize(ItemStack s){set(s);}
public int getMaxStackSize(){return h.getSlotLimit(i);}
/**
 * Takes the smaller of the two limits, where NeoForge measures by a simulated insertion.
 */
public int getMaxStackSize(ItemStack s){return Math.min(getMaxStackSize(),s.getMaxStackSize());}
public boolean mayPickup(Player p){return!h.extractItem(i,1,true).isEmpty();}
public ItemStack remove(int n){return h.extractItem(i,n,false);}
}
