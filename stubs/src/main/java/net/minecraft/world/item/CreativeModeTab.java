// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;
import java.util.*;
import java.util.function.Supplier;
public class CreativeModeTab {
final DisplayItemsGenerator g; final List<ItemStack> items=new ArrayList<>();
CreativeModeTab(DisplayItemsGenerator g){this.g=g;}
public static Builder builder(){return new Builder();}
/**
 * Keeps only parent-tab items and builds no search list; Minecraft fills both.
 */
public void buildContents(ItemDisplayParameters p){items.clear();g.accept(p,(s,v)->{if(v!=TabVisibility.SEARCH_TAB_ONLY)items.add(s);});}
public Collection<ItemStack> getDisplayItems(){return items;}
public enum TabVisibility {PARENT_AND_SEARCH_TABS,SEARCH_TAB_ONLY}
public record ItemDisplayParameters(FeatureFlagSet enabledFeatures,boolean hasPermissions,HolderLookup.Provider holders) {}
public interface DisplayItemsGenerator {void accept(ItemDisplayParameters p,Output o);}
public interface Output {
void accept(ItemStack s,TabVisibility v);
default void accept(ItemLike i){accept(new ItemStack(i),TabVisibility.PARENT_AND_SEARCH_TABS);}
}
public static class Builder {
DisplayItemsGenerator g=(p,o)->{};
/**
 * Title and icon are ignored here; Minecraft stores both.
 */
public Builder title(Component t){return this;}
public Builder icon(Supplier<ItemStack> i){return this;}
public Builder displayItems(DisplayItemsGenerator x){g=x;return this;}
public CreativeModeTab build(){return new CreativeModeTab(g);}
}
}
