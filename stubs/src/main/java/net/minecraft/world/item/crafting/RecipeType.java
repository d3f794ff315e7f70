// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.crafting;
public interface RecipeType<T extends Recipe<?>> {
RecipeType<CraftingRecipe> CRAFTING=new RecipeType<>(){};
RecipeType<SmeltingRecipe> SMELTING=new RecipeType<>(){};
}
