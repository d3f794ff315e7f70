// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.client.gui;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;
public interface IConfigScreenFactory{
Screen createScreen(ModContainer c,Screen modListScreen);
}
