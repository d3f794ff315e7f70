// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.advancements;
public record Advancement(AdvancementRewards rewards){}
