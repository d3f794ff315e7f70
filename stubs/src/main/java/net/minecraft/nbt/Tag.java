// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.nbt;
public interface Tag {}
