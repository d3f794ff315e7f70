// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.ItemStack;
import java.util.List;
public class CraftingInput implements RecipeInput {
final List<ItemStack> l;
CraftingInput(List<ItemStack> l){this.l=l;}
/**
 * Ignores width and height, which Minecraft keeps as the grid size.
 */
public static CraftingInput of(int w,int h,List<ItemStack> l){return new CraftingInput(List.copyOf(l));}
public List<ItemStack> items(){return l;}
}
