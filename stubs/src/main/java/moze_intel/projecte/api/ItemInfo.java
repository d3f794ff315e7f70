// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.api;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
/**
 * Holds only the item, unlike ProjectE's ItemInfo, which also keeps the stack's data components,
 * so stacks that differ only in components count as equal here.
 */
public record ItemInfo(Item item){
public static ItemInfo fromItem(ItemLike i){return new ItemInfo(i.asItem());}
public static ItemInfo fromStack(ItemStack s){return new ItemInfo(s.getItem());}
public Holder<Item> getItem(){return BuiltInRegistries.ITEM.wrapAsHolder(item);}
public ResourceLocation getId(){return BuiltInRegistries.ITEM.getKey(item);}
public ItemStack createStack(){return new ItemStack(item);}
public String toString(){return ""+getId();}
}
