// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.server.packs.resources;
/**
 * Declares no methods here, while Minecraft's interface declares resource lookups.
 */
public interface ResourceManager{}
