// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.inventory;
public abstract class DataSlot{
int prev;
public abstract int get();
public abstract void set(int v);
public boolean checkAndClearUpdateFlag(){int v=get();boolean c=v!=prev;prev=v;return c;}
}
