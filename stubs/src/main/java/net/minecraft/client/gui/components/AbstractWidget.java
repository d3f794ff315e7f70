// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
/**
 * A hit click plays no sound here, while the game plays the button click sound. mouseReleased here
 * never calls any release hook.
 */
public abstract class AbstractWidget implements Renderable,GuiEventListener{
protected int x,y,width,height;
private final Component message;
private boolean focused;
public boolean active=true,visible=true;
public AbstractWidget(int x,int y,int w,int h,Component m){this.x=x;this.y=y;width=w;height=h;message=m;}
public final void render(GuiGraphics g,int mx,int my,float pt){if(visible)renderWidget(g,mx,my,pt);}
protected abstract void renderWidget(GuiGraphics g,int mx,int my,float pt);
public void onClick(double x,double y){}
public boolean mouseClicked(double mx,double my,int b){if(b!=0||!isMouseOver(mx,my))return false;onClick(mx,my);return true;}
public boolean mouseReleased(double mx,double my,int b){return b==0;}
public boolean isMouseOver(double mx,double my){return active&&visible&&mx>=x&&my>=y&&mx<x+width&&my<y+height;}
public void setFocused(boolean f){focused=f;}
public boolean isFocused(){return focused;}
public Component getMessage(){return message;}
}
