// Stand-in for NeoForge 21.1 (host program): lists config entries by translation key.
package net.neoforged.neoforge.client.gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;
public class ConfigurationScreen extends Screen{
private final ModContainer mod;
private final Screen parent;
public ConfigurationScreen(ModContainer m,Screen p){super(Component.translatable(m.getModId()+".configuration.title"));mod=m;parent=p;}
/**
 * Only draws each value as text, where NeoForge's screen offers editable entries.
 */
public void render(GuiGraphics g,int x,int y,float pt){
g.drawString(font,title.getString(),8,8,-1);
int l=8;
for(var c:mod.getConfigs())if(c.getSpec() instanceof ModConfigSpec s)for(var v:s.getValues())g.drawString(font,Component.translatable(v.getSpec().getTranslationKey()).getString()+": "+v.get(),8,l+=11,-1);
}
public void onClose(){minecraft.setScreen(parent);}
}
