// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.network.chat;
public interface FormattedText { String getString(); }
