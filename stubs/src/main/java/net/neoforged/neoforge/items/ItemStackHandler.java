// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.items;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
public class ItemStackHandler implements IItemHandlerModifiable{
protected NonNullList<ItemStack> stacks;
public ItemStackHandler(int n){stacks=NonNullList.withSize(n,ItemStack.EMPTY);}
public void setStackInSlot(int s,ItemStack st){stacks.set(s,st);}
public int getSlots(){return stacks.size();}
public ItemStack getStackInSlot(int s){return stacks.get(s);}
public ItemStack insertItem(int s,ItemStack st,boolean sim){
if(st.isEmpty()||!isItemValid(s,st))return st;
var c=stacks.get(s);int l=Math.min(getSlotLimit(s),st.getMaxStackSize());
if(!c.isEmpty()){if(!ItemStack.isSameItemSameComponents(st,c))return st;l-=c.getCount();}
if(l<=0)return st;
int n=Math.min(l,st.getCount());
// No onContentsChanged call follows changes, unlike NeoForge.
if(!sim)if(c.isEmpty())stacks.set(s,st.copyWithCount(n));else c.grow(n);
return n<st.getCount()?st.copyWithCount(st.getCount()-n):ItemStack.EMPTY;}
public ItemStack extractItem(int s,int n,boolean sim){
var c=stacks.get(s);n=Math.min(n,Math.min(c.getCount(),c.getMaxStackSize()));
if(n<1)return ItemStack.EMPTY;
if(!sim)stacks.set(s,n==c.getCount()?ItemStack.EMPTY:c.copyWithCount(c.getCount()-n));
return c.copyWithCount(n);}
public int getSlotLimit(int s){return 99;}
public boolean isItemValid(int s,ItemStack st){return true;}
/**
 * Writes each slot under its index key, not as NeoForge's Items list with Slot entries.
 */
public CompoundTag serializeNBT(HolderLookup.Provider p){var t=new CompoundTag();t.putInt("Size",stacks.size());
for(int i=0;i<stacks.size();i++)if(!stacks.get(i).isEmpty())t.put(""+i,stacks.get(i).save(p));return t;}
public void deserializeNBT(HolderLookup.Provider p,CompoundTag t){stacks=NonNullList.withSize(t.contains("Size")?t.getInt("Size"):stacks.size(),ItemStack.EMPTY);
for(var k:t.getAllKeys())if(k.matches("\\d+")&&Integer.parseInt(k)<stacks.size())stacks.set(Integer.parseInt(k),ItemStack.parseOptional(p,t.getCompound(k)));}
}
