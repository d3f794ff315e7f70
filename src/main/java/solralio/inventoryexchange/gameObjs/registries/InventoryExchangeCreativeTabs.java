/*
 * Builds the mod's own creative tab and adds its items to vanilla tabs. The register receives the
 * callback that fills vanilla tabs at construction. The main tab uses the ULTIMA item as its icon
 * and takes its contents from a fixed list. The callback picks items by the key of the tab being
 * built.
 */
package solralio.inventoryexchange.gameObjs.registries;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredHolder;
import solralio.inventoryexchange.gameObjs.registration.impl.CreativeTabDeferredRegister;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class InventoryExchangeCreativeTabs {

  public static final CreativeTabDeferredRegister CREATIVE_TABS = new CreativeTabDeferredRegister(
          InventoryExchange.MODID,
          InventoryExchangeCreativeTabs::addToExistingTabs);

  /**
   * Items appear in the tab in the order they are accepted here.
   */
  public static final InventoryExchangeDeferredHolder<CreativeModeTab, CreativeModeTab> INVENTORYEXCHANGE =
          CREATIVE_TABS.registerMain(InventoryExchangeLang.INVENTORYEXCHANGE, InventoryExchangeItems.ULTIMA, builder ->
                  builder.displayItems((displayParameters, output) -> {
                    output.accept(InventoryExchangeItems.ULTIMA);
                    output.accept(InventoryExchangeItems.ULTIMA_TOOL);
                    output.accept(InventoryExchangeItems.ULTIMA_WATCH);
                    output.accept(InventoryExchangeItems.ULTIMA_HELMET);
                    output.accept(InventoryExchangeItems.ULTIMA_CHESTPLATE);
                    output.accept(InventoryExchangeItems.ULTIMA_LEGGINGS);
                    output.accept(InventoryExchangeItems.ULTIMA_BOOTS);
                    output.accept(InventoryExchangeItems.TOME_OF_KNOWLEDGE);
                  }));

  /**
   * Tab keys are compared with ==, which works because ResourceKey instances are interned. Any tab
   * not named below, including the three block tabs, gets nothing.
   */
  private static void addToExistingTabs(BuildCreativeModeTabContentsEvent event) {
    ResourceKey<CreativeModeTab> tabKey = event.getTabKey();

    if (tabKey == CreativeModeTabs.BUILDING_BLOCKS || tabKey == CreativeModeTabs.FUNCTIONAL_BLOCKS || tabKey == CreativeModeTabs.REDSTONE_BLOCKS) {
      //block tabs receive no items
    } else if (tabKey == CreativeModeTabs.TOOLS_AND_UTILITIES) {
      addToExistingTab(event, InventoryExchangeItems.ULTIMA_TOOL, InventoryExchangeItems.ULTIMA_WATCH, InventoryExchangeItems.TOME_OF_KNOWLEDGE);
    } else if (tabKey == CreativeModeTabs.COMBAT) {
      addToExistingTab(event, InventoryExchangeItems.ULTIMA_HELMET, InventoryExchangeItems.ULTIMA_CHESTPLATE, InventoryExchangeItems.ULTIMA_LEGGINGS, InventoryExchangeItems.ULTIMA_BOOTS);
    } else if (tabKey == CreativeModeTabs.INGREDIENTS) {
      addToExistingTab(event, InventoryExchangeItems.ULTIMA);
    }
  }

  /**
   * Appends the items to the tab being built, in argument order.
   */
  private static void addToExistingTab(BuildCreativeModeTabContentsEvent event, ItemLike... items) {
    for (ItemLike item : items) {
      event.accept(item);
    }
  }

}
