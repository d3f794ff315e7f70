// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.network.chat;
import net.minecraft.ChatFormatting;
public final class Style {
public static final Style EMPTY=new Style(null);
final Integer color;
Style(Integer c){color=c;}
/**
 * Keeps only the format's colour and drops the rest of the style.
 */
public Style applyFormat(ChatFormatting f){return f==ChatFormatting.RESET?EMPTY:new Style(f.getColor());}
}
