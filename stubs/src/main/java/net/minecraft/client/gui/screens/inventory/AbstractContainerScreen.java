// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
/**
 * Here a click outside every slot does nothing, while the game throws the carried stack using slot
 * -999. Drag splitting, double-click collecting and slot highlights are also absent here.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen{
protected int imageWidth=176,imageHeight=166,leftPos,topPos;
protected final T menu;
protected final Component playerInventoryTitle=Component.translatable("container.inventory");
protected Slot hoveredSlot;
public AbstractContainerScreen(T m,Inventory inv,Component title){super(title);menu=m;}
protected void init(){leftPos=(width-imageWidth)/2;topPos=(height-imageHeight)/2;}
public void render(GuiGraphics g,int x,int y,float pt){
super.render(g,x,y,pt);
g.pose().pushPose();
g.pose().translate(leftPos,topPos,0);
hoveredSlot=findSlot(x,y);
for(var s:menu.slots)if(s.isActive())g.renderItem(s.getItem(),s.x,s.y);
renderLabels(g,x,y);
g.renderItem(menu.getCarried(),x-leftPos-8,y-topPos-8);
g.pose().popPose();
}
public void renderBackground(GuiGraphics g,int x,int y,float pt){renderBg(g,pt,x,y);}
protected abstract void renderBg(GuiGraphics g,float pt,int x,int y);
protected void renderLabels(GuiGraphics g,int x,int y){g.drawString(font,title,8,6,0x404040,false);g.drawString(font,playerInventoryTitle,8,72,0x404040,false);}
protected void renderTooltip(GuiGraphics g,int x,int y){if(menu.getCarried().isEmpty()&&hoveredSlot!=null&&hoveredSlot.hasItem())g.renderTooltip(font,hoveredSlot.getItem(),x,y);}
private Slot findSlot(double x,double y){
for(var s:menu.slots){double a=x-leftPos-s.x,b=y-topPos-s.y;if(s.isActive()&&a>=-1&&a<17&&b>=-1&&b<17)return s;}
return null;
}
public boolean mouseClicked(double x,double y,int b){
if(super.mouseClicked(x,y,b))return true;
var s=findSlot(x,y);
if(s!=null)slotClicked(s,s.index,b,hasShiftDown()?ClickType.QUICK_MOVE:ClickType.PICKUP);
return s!=null;
}
protected void slotClicked(Slot s,int id,int b,ClickType t){minecraft.gameMode.handleInventoryMouseClick(menu.containerId,s!=null?s.index:id,b,t,minecraft.player);}
public void tick(){containerTick();}
protected void containerTick(){}
public void removed(){menu.removed(minecraft.player);}
public void onClose(){minecraft.player.closeContainer();}
public T getMenu(){return menu;}
public int getGuiLeft(){return leftPos;}
public int getGuiTop(){return topPos;}
}
