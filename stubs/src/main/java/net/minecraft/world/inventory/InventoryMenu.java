// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
public class InventoryMenu extends AbstractContainerMenu{
public InventoryMenu(Inventory inv,boolean a,Player o){
// No 2x2 crafting grid here, so armor starts at slot 0; Minecraft puts result and grid first.
super(null,0);
for(int i=0;i<4;i++){int k=3-i;addSlot(new Slot(inv,39-i,8,8+i*18){public int getMaxStackSize(){return 1;}public boolean mayPlace(ItemStack s){var e=o.getEquipmentSlotForItem(s);return e.isArmor()&&e.getIndex()==k;}});}
CraftingMenu.addPlayerInventory(this,inv,8,84);
addSlot(new Slot(inv,40,77,62));
}
public boolean stillValid(Player p){return true;}
public ItemStack quickMoveStack(Player p,int i){
var sl=slots.get(i);
if(!sl.hasItem())return ItemStack.EMPTY;
var s=sl.getItem();
var o=s.copy();
var e=p.getEquipmentSlotForItem(o);
int k=3-e.getIndex();
if(!(i<4||i==40?moveItemStackTo(s,4,40,false):e.isArmor()&&!slots.get(k).hasItem()?moveItemStackTo(s,k,k+1,false):i<31?moveItemStackTo(s,31,40,false):moveItemStackTo(s,4,31,false)))return ItemStack.EMPTY;
if(s.isEmpty())sl.setByPlayer(ItemStack.EMPTY);else sl.setChanged();
return s.getCount()==o.getCount()?ItemStack.EMPTY:o;
}
}
