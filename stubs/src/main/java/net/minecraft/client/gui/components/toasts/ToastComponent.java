// Stand-in for Minecraft 1.21.1 (host program): toasts stacked at the top right, aged by real time.
package net.minecraft.client.gui.components.toasts;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
/**
 * Every toast is drawn at once here, with no slot limit, waiting queue or slide animation as in
 * the game.
 */
public class ToastComponent{
private final Minecraft mc;
private final Map<Toast,Long> added=new LinkedHashMap<>();
public ToastComponent(Minecraft mc){this.mc=mc;}
public Minecraft getMinecraft(){return mc;}
public void addToast(Toast t){added.put(t,System.currentTimeMillis());}
public void render(GuiGraphics g){
int y=0;
for(var t:List.copyOf(added.keySet())){
g.pose().pushPose();
g.pose().translate(g.guiWidth()-t.width(),y,0);
if(t.render(g,this,System.currentTimeMillis()-added.get(t))==Toast.Visibility.HIDE)added.remove(t);else y+=t.height();
g.pose().popPose();
}
}
}
