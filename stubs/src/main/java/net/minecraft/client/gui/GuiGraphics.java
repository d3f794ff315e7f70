// Stand-in for Minecraft 1.21.1 (host program): each draw is recorded as a line.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
/**
 * Draw calls are recorded as text lines here, not rendered. renderItemDecorations draws nothing
 * here, while the game draws stack counts and durability bars.
 */
public class GuiGraphics{
private final PoseStack pose=new PoseStack();
private final List<String> lines=new ArrayList<>();
public GuiGraphics(Minecraft mc){}
public List<String> lines(){return lines;}
private void add(String s,int x,int y){lines.add(s+" at "+pose.map(x,y));}
public PoseStack pose(){return pose;}
public int guiWidth(){return Minecraft.getInstance().getWindow().getGuiScaledWidth();}
public int drawString(Font f,String s,int x,int y,int c){add("text "+s,x,y);return x+f.width(s);}
public int drawString(Font f,Component s,int x,int y,int c,boolean shadow){return drawString(f,s.getString(),x,y,c);}
public void drawCenteredString(Font f,Component s,int x,int y,int c){drawString(f,s.getString(),x-f.width(s)/2,y,c);}
public void renderItem(ItemStack s,int x,int y){if(!s.isEmpty())add("item "+BuiltInRegistries.ITEM.getKey(s.getItem())+" x"+s.getCount(),x,y);}
public void renderItemDecorations(Font f,ItemStack s,int x,int y,String text){}
public void blit(ResourceLocation t,int x,int y,int u,int v,int w,int h){add("blit "+t,x,y);}
public void blitSprite(ResourceLocation s,int x,int y,int w,int h){add("sprite "+s,x,y);}
public void fill(int x1,int y1,int x2,int y2,int c){lines.add("fill "+pose.map(x1,y1)+" to "+pose.map(x2,y2));}
public void renderTooltip(Font f,ItemStack s,int x,int y){add("tooltip "+s.getHoverName().getString(),x,y);}
}
