// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.advancements;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
/**
 * Loot and function are plain ids here; the game uses typed loot table keys and cacheable
 * functions.
 */
public record AdvancementRewards(int experience,List<ResourceLocation>loot,List<ResourceLocation>recipes,Optional<ResourceLocation>function){}
