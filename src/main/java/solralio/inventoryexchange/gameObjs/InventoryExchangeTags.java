/*
 * Declares the mod's item tag keys; each key is created once, when the nested class loads, through
 * the private tag helper.
 */
package solralio.inventoryexchange.gameObjs;

import solralio.inventoryexchange.InventoryExchange;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class InventoryExchangeTags {

  public static class Items {

    /**
     * Items listed in the minerals block of the transmutation outputs.
     */
    public static final TagKey<Item> MINERALS_PLUS = tag("minerals_plus");

    private static TagKey<Item> tag(String name) {
      // Only the item registry is used, so these keys match items and never blocks.
      return TagKey.create(Registries.ITEM, InventoryExchange.rl(name));
    }
  }
}
