// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.crafting;
public interface CraftingRecipe extends Recipe<CraftingInput> {default RecipeType<?> getType(){return RecipeType.CRAFTING;}}
