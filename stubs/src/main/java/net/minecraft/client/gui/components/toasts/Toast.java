// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client.gui.components.toasts;
import net.minecraft.client.gui.GuiGraphics;
/**
 * Here Visibility carries no show or hide sounds.
 */
public interface Toast{
Visibility render(GuiGraphics g,ToastComponent toasts,long timeSinceAdded);
default int width(){return 160;}
default int height(){return 32;}
enum Visibility{SHOW,HIDE}
}
