// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event implements CreativeModeTab.Output{
final CreativeModeTab t;final ResourceKey<CreativeModeTab> k;
public BuildCreativeModeTabContentsEvent(CreativeModeTab t,ResourceKey<CreativeModeTab> k){this.t=t;this.k=k;}
public ResourceKey<CreativeModeTab> getTabKey(){return k;}
/**
 * Search-tab-only stacks are dropped, and other stacks go straight into the display items.
 */
public void accept(ItemStack s,CreativeModeTab.TabVisibility v){if(v!=CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY)t.getDisplayItems().add(s);}
}
