// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.inventory;
/**
 * Minecraft has seven click types; only two exist here.
 */
public enum ClickType{PICKUP,QUICK_MOVE}
