// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
public interface Items {
Item AIR=b(Blocks.AIR),STONE=b(Blocks.STONE),COBBLESTONE=b(Blocks.COBBLESTONE),OAK_LOG=b(Blocks.OAK_LOG),OAK_PLANKS=b(Blocks.OAK_PLANKS),CRAFTING_TABLE=b(Blocks.CRAFTING_TABLE),COAL_ORE=b(Blocks.COAL_ORE),IRON_ORE=b(Blocks.IRON_ORE),
COAL=i("coal"),CHARCOAL=i("charcoal"),RAW_IRON=i("raw_iron"),IRON_INGOT=i("iron_ingot"),GOLD_INGOT=i("gold_ingot"),DIAMOND=i("diamond"),EMERALD=i("emerald"),REDSTONE=i("redstone"),LAPIS_LAZULI=i("lapis_lazuli"),QUARTZ=i("quartz"),STICK=i("stick"),
IRON_PICKAXE=r(ResourceLocation.withDefaultNamespace("iron_pickaxe"),new Item(new Item.Properties().durability(250)){
// Counts as the right tool for any block that requires one, unlike Minecraft, where the pickaxe's
// tier and mineable tags decide.
public boolean isCorrectToolForDrops(ItemStack s,BlockState t){return t.requiresCorrectToolForDrops();}
public float getDestroySpeed(ItemStack s,BlockState t){return t.requiresCorrectToolForDrops()?6:1;}});
private static Item r(ResourceLocation l,Item i){return Registry.register(BuiltInRegistries.ITEM,l,i);}
private static Item i(String n){return r(ResourceLocation.withDefaultNamespace(n),new Item(new Item.Properties()));}
private static Item b(Block b){return r(BuiltInRegistries.BLOCK.getKey(b),new BlockItem(b,new Item.Properties()));}
}
