// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client.gui.components.events;
/**
 * The game's isFocused, keyReleased, mouseMoved and focus navigation methods are absent here.
 */
public interface GuiEventListener{
default boolean mouseClicked(double x,double y,int b){return false;}
default boolean mouseReleased(double x,double y,int b){return false;}
default boolean mouseDragged(double x,double y,int b,double dx,double dy){return false;}
default boolean mouseScrolled(double x,double y,double sx,double sy){return false;}
default boolean keyPressed(int key,int scan,int mods){return false;}
default boolean charTyped(char c,int mods){return false;}
default boolean isMouseOver(double x,double y){return false;}
void setFocused(boolean f);
}
