// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public record SimpleMenuProvider(MenuConstructor c,Component getDisplayName)implements MenuProvider{
public AbstractContainerMenu createMenu(int i,Inventory v,Player p){return c.createMenu(i,v,p);}
}
