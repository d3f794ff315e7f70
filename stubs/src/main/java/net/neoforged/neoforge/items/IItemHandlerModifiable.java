// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.items;
public interface IItemHandlerModifiable extends IItemHandler{void setStackInSlot(int s,net.minecraft.world.item.ItemStack st);}
