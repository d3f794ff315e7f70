// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.inventory;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
public class CraftingMenu extends AbstractContainerMenu{
protected final SimpleContainer craftSlots=new SimpleContainer(9){public void setChanged(){slotsChanged(this);}},resultSlots=new SimpleContainer(1);
protected final ContainerLevelAccess access;
protected final Player player;
public CraftingMenu(int id,Inventory inv){this(id,inv,ContainerLevelAccess.NULL);}
public CraftingMenu(int id,Inventory inv,ContainerLevelAccess a){
super(MenuType.CRAFTING,id);
access=a;player=inv.player;
addSlot(new Slot(resultSlots,0,124,35){
public boolean mayPlace(ItemStack s){return false;}
// Takes one from each grid slot and puts back no remainders, unlike Minecraft's result slot, which
// returns items such as empty buckets.
public void onTake(Player p,ItemStack s){if(!s.isEmpty())NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player,s,craftSlots));for(int i=0;i<9;i++)craftSlots.removeItem(i,1);}
});
for(int i=0;i<9;i++)addSlot(new Slot(craftSlots,i,30+i%3*18,17+i/3*18));
addPlayerInventory(this,inv,8,84);
}
static void addPlayerInventory(AbstractContainerMenu m,Inventory inv,int x,int y){for(int i=0;i<36;i++)m.addSlot(new Slot(inv,(i+9)%36,x+i%9*18,y+(i<27?i/9*18:58)));}
public void slotsChanged(Container c){
var l=player.level();
if(l.isClientSide)return;
var in=CraftingInput.of(3,3,craftSlots.getItems());
resultSlots.setItem(0,l.getRecipeManager().getRecipeFor(RecipeType.CRAFTING,in,l).map(h->h.value().assemble(in,l.registryAccess())).orElse(ItemStack.EMPTY));
broadcastChanges();
}
public void removed(Player p){super.removed(p);clearContainer(p,craftSlots);}
/**
 * Checks only the block; Minecraft also requires the player to be within reach.
 */
public boolean stillValid(Player p){return access.evaluate((l,b)->l.getBlockState(b).is(Blocks.CRAFTING_TABLE),true);}
public ItemStack quickMoveStack(Player p,int i){
var sl=slots.get(i);
if(!sl.hasItem())return ItemStack.EMPTY;
var s=sl.getItem();
var o=s.copy();
if(!(i==0?moveItemStackTo(s,10,46,true):i<10?moveItemStackTo(s,10,46,false):moveItemStackTo(s,1,10,false)||moveItemStackTo(s,i<37?37:10,i<37?46:37,false)))return ItemStack.EMPTY;
if(s.isEmpty())sl.setByPlayer(ItemStack.EMPTY);else sl.setChanged();
if(s.getCount()==o.getCount())return ItemStack.EMPTY;
sl.onTake(p,o.copyWithCount(o.getCount()-s.getCount()));
return o;
}
}
