// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.crafting;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import java.util.ArrayList;
public class ShapelessRecipe implements CraftingRecipe {
final ItemStack r; final NonNullList<Ingredient> g;
public ShapelessRecipe(String gr,ItemStack r,NonNullList<Ingredient> g){this.r=r;this.g=g;}
public boolean matches(CraftingInput in,Level l){var left=new ArrayList<>(g);
// Takes the first matching ingredient for each stack instead of Minecraft's full matching search.
for(var s:in.items())if(!s.isEmpty()){var i=left.stream().filter(x->x.test(s)).findFirst();if(i.isEmpty())return false;left.remove(i.get());}return left.isEmpty();}
public ItemStack assemble(CraftingInput in,HolderLookup.Provider p){return r.copy();}
}
