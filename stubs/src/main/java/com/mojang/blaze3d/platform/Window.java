// Stand-in for Minecraft 1.21.1's blaze3d (host program): fixed size.
package com.mojang.blaze3d.platform;
public final class Window{
/**
 * Fixed here, unlike Minecraft's live scaled size.
 */
public int getGuiScaledWidth(){return 480;}
public int getGuiScaledHeight(){return 270;}
}
