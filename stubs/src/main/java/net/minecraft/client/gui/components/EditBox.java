// Stand-in for Minecraft 1.21.1 (host program): the cursor stays at the end.
package net.minecraft.client.gui.components;
import com.mojang.blaze3d.platform.InputConstants;
import java.util.function.Consumer;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
/**
 * Only backspace is handled here. Setting an unchanged value here skips the responder, whereas the
 * game calls the responder every time.
 */
public class EditBox extends AbstractWidget{
private final Font font;
private String value="";
private Consumer<String> responder;
public EditBox(Font f,int x,int y,int w,int h,Component m){super(x,y,w,h,m);font=f;}
public void setResponder(Consumer<String> r){responder=r;}
public String getValue(){return value;}
public void setValue(String t){if(t.length()>32)t=t.substring(0,32);if(t.equals(value))return;value=t;if(responder!=null)responder.accept(t);}
public boolean charTyped(char c,int mods){if(!visible||!isFocused()||c<' '||c==127)return false;setValue(value+c);return true;}
public boolean keyPressed(int k,int s,int mods){if(!visible||!isFocused()||k!=InputConstants.KEY_BACKSPACE||value.isEmpty())return false;setValue(value.substring(0,value.length()-1));return true;}
protected void renderWidget(GuiGraphics g,int mx,int my,float pt){if(!value.isEmpty())g.drawString(font,value,x+4,y+(height-8)/2,0xE0E0E0);}
}
