// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client;
public class Options{
public final KeyMapping keyPickItem=new KeyMapping("key.pickItem",2,"key.categories.gameplay");
}
