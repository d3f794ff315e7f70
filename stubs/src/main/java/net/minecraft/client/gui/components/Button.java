// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client.gui.components;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
/**
 * Only the centred label is drawn here, without the game's button background sprite.
 */
public class Button extends AbstractWidget{
protected final OnPress onPress;
protected Button(int x,int y,int w,int h,Component m,OnPress p){super(x,y,w,h,m);onPress=p;}
public static Builder builder(Component m,OnPress p){return new Builder(m,p);}
public void onClick(double x,double y){onPress.onPress(this);}
protected void renderWidget(GuiGraphics g,int mx,int my,float pt){g.drawCenteredString(Minecraft.getInstance().font,getMessage(),x+width/2,y+(height-8)/2,0xFFFFFF);}
public interface OnPress{void onPress(Button b);}
public static class Builder{
private final Component m;
private final OnPress p;
private int x,y,w=150,h=20;
Builder(Component m,OnPress p){this.m=m;this.p=p;}
public Builder bounds(int x,int y,int w,int h){this.x=x;this.y=y;this.w=w;this.h=h;return this;}
public Button build(){return new Button(x,y,w,h,m,p);}
}
}
