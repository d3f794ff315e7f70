/*
 * Holder for one menu type, keyed in the menu registry but typed to the concrete menu class, so
 * callers get MenuType<T> without casting.
 */
package solralio.inventoryexchange.gameObjs.registration.impl;

import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredHolder;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ContainerTypeRegistryObject<T extends AbstractContainerMenu> extends InventoryExchangeDeferredHolder<MenuType<?>, MenuType<T>> {

  public ContainerTypeRegistryObject(ResourceKey<MenuType<?>> key) {
    super(key);
  }

}
