// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.items.wrapper;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
public class CombinedInvWrapper implements IItemHandlerModifiable{
protected final IItemHandlerModifiable[] itemHandler;final int[] b;
public CombinedInvWrapper(IItemHandlerModifiable... h){itemHandler=h;b=new int[h.length];int n=0;for(int i=0;i<h.length;i++)b[i]=n+=h[i].getSlots();}
protected int getIndexForSlot(int s){for(int i=0;i<b.length;i++)if(s>=0&&s<b[i])return i;return -1;}
protected IItemHandlerModifiable getHandlerFromIndex(int i){return itemHandler[i];}
/**
 * An out-of-range slot indexes at -1 and throws, where NeoForge falls back to an empty handler.
 */
IItemHandlerModifiable h(int s){return itemHandler[getIndexForSlot(s)];}
int x(int s){int i=getIndexForSlot(s);return i>0?s-b[i-1]:s;}
public void setStackInSlot(int s,ItemStack st){h(s).setStackInSlot(x(s),st);}
public int getSlots(){return b.length>0?b[b.length-1]:0;}
public ItemStack getStackInSlot(int s){return h(s).getStackInSlot(x(s));}
public ItemStack insertItem(int s,ItemStack st,boolean sim){return h(s).insertItem(x(s),st,sim);}
public ItemStack extractItem(int s,int n,boolean sim){return h(s).extractItem(x(s),n,sim);}
public int getSlotLimit(int s){return h(s).getSlotLimit(x(s));}
public boolean isItemValid(int s,ItemStack st){return h(s).isItemValid(x(s),st);}
}
