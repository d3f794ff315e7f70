// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.level;
public enum GameType {
SURVIVAL,CREATIVE,ADVENTURE,SPECTATOR;
/**
 * This stub ignores case; the real method matches only lowercase names.
 */
public static GameType byName(String n){for(var g:values())if(g.name().equalsIgnoreCase(n))return g;return SURVIVAL;}
}
