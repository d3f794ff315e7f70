// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.crafting;
public record RecipeHolder<T extends Recipe<?>>(net.minecraft.resources.ResourceLocation id,T value) {}
