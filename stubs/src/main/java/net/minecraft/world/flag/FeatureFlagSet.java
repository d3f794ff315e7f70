// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.flag;
public final class FeatureFlagSet {FeatureFlagSet(){}}
