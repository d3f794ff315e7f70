// Stand-in for Minecraft 1.21.1 (host program): a fixed 6 px per character font.
package net.minecraft.client.gui;
import net.minecraft.network.chat.FormattedText;
public class Font{
public int width(String s){return s.length()*6;}
public int width(FormattedText t){return width(t.getString());}
}
