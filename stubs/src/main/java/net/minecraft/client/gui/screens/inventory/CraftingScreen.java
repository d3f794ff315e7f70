// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.CraftingMenu;
public class CraftingScreen extends AbstractContainerScreen<CraftingMenu>{
public CraftingScreen(CraftingMenu m,Inventory inv,Component title){super(m,inv,title);}
protected void renderBg(GuiGraphics g,float pt,int x,int y){g.blit(ResourceLocation.withDefaultNamespace("textures/gui/container/crafting_table.png"),leftPos,topPos,0,0,imageWidth,imageHeight);}
}
