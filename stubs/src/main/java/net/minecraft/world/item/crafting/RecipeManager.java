// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.crafting;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import java.util.*;
import static net.minecraft.world.item.Items.*;
public class RecipeManager {
static RecipeManager v;
final List<RecipeHolder<?>> l=new ArrayList<>();
/**
 * Builds one shared fixed set of five smelting and three shapeless recipes on first call, where
 * Minecraft loads recipes from data packs.
 */
public static RecipeManager vanilla(){if(v==null){v=new RecipeManager();
v.s("iron_ingot_from_smelting_raw_iron",RAW_IRON,IRON_INGOT,.7f);v.s("iron_ingot_from_smelting_iron_ore",IRON_ORE,IRON_INGOT,.7f);v.s("coal_from_smelting_coal_ore",COAL_ORE,COAL,.1f);v.s("stone",COBBLESTONE,STONE,.1f);v.s("charcoal",OAK_LOG,CHARCOAL,.15f);
v.c("oak_planks",4,OAK_PLANKS,OAK_LOG);v.c("crafting_table",1,CRAFTING_TABLE,OAK_PLANKS,OAK_PLANKS,OAK_PLANKS,OAK_PLANKS);v.c("stick",4,STICK,OAK_PLANKS,OAK_PLANKS);}return v;}
void s(String id,ItemLike in,ItemLike out,float x){a(id,SmeltingRecipe.of("",Ingredient.of(in),new ItemStack(out),x,200));}
void c(String id,int n,ItemLike out,ItemLike... in){var g=NonNullList.<Ingredient>create();for(var i:in)g.add(Ingredient.of(i));a(id,new ShapelessRecipe("",new ItemStack(out,n),g));}
void a(String id,Recipe<?> r){l.add(new RecipeHolder<>(ResourceLocation.withDefaultNamespace(id),r));}
@SuppressWarnings("unchecked")
public <I extends RecipeInput,T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> t){var r=new ArrayList<RecipeHolder<T>>();for(var h:l)if(h.value().getType()==t)r.add((RecipeHolder<T>)h);return r;}
public <I extends RecipeInput,T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> t,I in,Level lv){return getAllRecipesFor(t).stream().filter(h->h.value().matches(in,lv)).findFirst();}
}
