// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.server;
/**
 * Empty in this stub, while Minecraft's class holds the recipe manager and other reloadable data.
 */
public class ReloadableServerResources{}
