// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.crafting;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class AbstractCookingRecipe implements Recipe<SingleRecipeInput> {
protected final RecipeType<?> type; protected final Ingredient ingredient; protected final ItemStack result; protected final float experience;
/**
 * Drops the group and cooking time arguments, which Minecraft keeps for getGroup and
 * getCookingTime.
 */
public AbstractCookingRecipe(RecipeType<?> t,String g,Ingredient i,ItemStack r,float x,int c){type=t;ingredient=i;result=r;experience=x;}
public boolean matches(SingleRecipeInput in,Level l){return ingredient.test(in.item());}
public ItemStack assemble(SingleRecipeInput in,HolderLookup.Provider p){return result.copy();}
public ItemStack getResultItem(HolderLookup.Provider p){return result;}
public float getExperience(){return experience;}
public RecipeType<?> getType(){return type;}
}
