// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client.gui.screens;
import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
/**
 * Here shift is a flag set through setShiftDown, not read from the keyboard as in the game. Here
 * renderBackground draws nothing, and Escape always closes the screen because shouldCloseOnEsc is
 * missing.
 */
public abstract class Screen implements Renderable,GuiEventListener{
private static boolean shift;
protected final Component title;
public int width,height;
protected Minecraft minecraft;
protected Font font;
public final List<Renderable> renderables=new ArrayList<>();
private final List<GuiEventListener> children=new ArrayList<>();
private GuiEventListener focused;
private boolean dragging;
protected Screen(Component t){title=t;}
public static boolean hasShiftDown(){return shift;}
public static void setShiftDown(boolean d){shift=d;}
public final void init(Minecraft mc,int w,int h){minecraft=mc;font=mc.font;width=w;height=h;renderables.clear();children.clear();setFocused(null);init();}
protected void init(){}
protected <T extends GuiEventListener&Renderable> T addRenderableWidget(T w){renderables.add(w);children.add(w);return w;}
public void render(GuiGraphics g,int x,int y,float pt){renderBackground(g,x,y,pt);for(var r:List.copyOf(renderables))r.render(g,x,y,pt);}
public void renderBackground(GuiGraphics g,int x,int y,float pt){}
public void tick(){}
public void removed(){}
public void onClose(){minecraft.setScreen(null);}
public void setFocused(GuiEventListener l){if(focused!=null)focused.setFocused(false);if(l!=null)l.setFocused(true);focused=l;}
public void setFocused(boolean f){}
public boolean keyPressed(int k,int s,int m){if(k==InputConstants.KEY_ESCAPE){onClose();return true;}return focused!=null&&focused.keyPressed(k,s,m);}
public boolean charTyped(char c,int m){return focused!=null&&focused.charTyped(c,m);}
public boolean mouseClicked(double x,double y,int b){
for(var c:List.copyOf(children))if(c.mouseClicked(x,y,b)){setFocused(c);dragging=b==0;return true;}
return false;
}
public boolean mouseReleased(double x,double y,int b){if(b!=0)return false;boolean d=dragging;dragging=false;return d&&focused!=null&&focused.mouseReleased(x,y,b);}
public boolean mouseDragged(double x,double y,int b,double dx,double dy){return dragging&&b==0&&focused!=null&&focused.mouseDragged(x,y,b,dx,dy);}
public boolean mouseScrolled(double x,double y,double sx,double sy){
for(var c:List.copyOf(children))if(c.isMouseOver(x,y)&&c.mouseScrolled(x,y,sx,sy))return true;
return false;
}
}
