// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.core;
public interface HolderLookup<T> {interface Provider {}}
