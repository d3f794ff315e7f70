// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface CreativeModeTabs {
ResourceKey<CreativeModeTab> BUILDING_BLOCKS=t("building_blocks"),FUNCTIONAL_BLOCKS=t("functional_blocks"),REDSTONE_BLOCKS=t("redstone_blocks"),TOOLS_AND_UTILITIES=t("tools_and_utilities"),COMBAT=t("combat"),INGREDIENTS=t("ingredients");
/**
 * Registers empty tabs, unlike Minecraft, whose tabs have titles, icons and items.
 */
private static ResourceKey<CreativeModeTab> t(String n){var k=ResourceKey.create(Registries.CREATIVE_MODE_TAB,ResourceLocation.withDefaultNamespace(n));Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,k,CreativeModeTab.builder().build());return k;}
}
