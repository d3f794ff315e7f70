// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.level.block;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import java.util.function.Supplier;
public interface Blocks {
/**
 * Stone and the ores get their drops from a supplier here, which Minecraft takes from loot tables.
 */
Block AIR=r("air",0,false,null,0),STONE=r("stone",1.5f,true,()->Items.COBBLESTONE,0),COBBLESTONE=r("cobblestone",2,true,null,0),OAK_LOG=r("oak_log",2,false,null,0),OAK_PLANKS=r("oak_planks",2,false,null,0),
CRAFTING_TABLE=r("crafting_table",2.5f,false,null,0),COAL_ORE=r("coal_ore",3,true,()->Items.COAL,1),IRON_ORE=r("iron_ore",3,true,()->Items.RAW_IRON,0);
private static Block r(String n,float h,boolean t,Supplier<ItemLike> d,int x){var p=Properties.of();p.destroyTime=h;p.requiresCorrectToolForDrops=t;p.drops=d;p.experience=x;p.isAir=n.equals("air");
return Registry.register(BuiltInRegistries.BLOCK,ResourceLocation.withDefaultNamespace(n),new Block(p));}
}
