// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import java.util.*;
public final class Ingredient implements java.util.function.Predicate<ItemStack> {
public static final Ingredient EMPTY=new Ingredient(List.of());
final List<Item> i;
Ingredient(List<Item> i){this.i=i;}
public static Ingredient of(ItemLike... a){return new Ingredient(Arrays.stream(a).map(ItemLike::asItem).toList());}
/**
 * The empty ingredient rejects an empty stack here, while in Minecraft it accepts one.
 */
public boolean test(ItemStack s){return s!=null&&i.contains(s.getItem());}
}
