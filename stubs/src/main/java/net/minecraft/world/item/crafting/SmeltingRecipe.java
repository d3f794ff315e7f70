// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.ItemStack;
public interface SmeltingRecipe extends Recipe<SingleRecipeInput> {
static SmeltingRecipe of(String g,Ingredient i,ItemStack r,float x,int t){return new Impl(g,i,r,x,t);}
final class Impl extends AbstractCookingRecipe implements SmeltingRecipe {Impl(String g,Ingredient i,ItemStack r,float x,int t){super(RecipeType.SMELTING,g,i,r,x,t);}}
}
