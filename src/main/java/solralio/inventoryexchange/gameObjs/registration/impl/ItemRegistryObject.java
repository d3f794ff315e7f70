/*
 * Item holder that lets registered items go straight to APIs taking an ItemLike, such as ItemStack
 * constructors or tab icons.
 */
package solralio.inventoryexchange.gameObjs.registration.impl;

import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredHolder;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for items that can be handed wherever an ItemLike is accepted.
 */
public class ItemRegistryObject<ITEM extends Item> extends InventoryExchangeDeferredHolder<Item, ITEM> implements ItemLike {

  public ItemRegistryObject(ResourceKey<Item> key) {
    super(key);
  }

  @NotNull
  @Override
  public Item asItem() {
    // Resolves the holder on each call, so it only works once the item has been registered.
    return get();
  }

}
