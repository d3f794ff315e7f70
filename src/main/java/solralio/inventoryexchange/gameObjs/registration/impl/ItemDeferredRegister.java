package solralio.inventoryexchange.gameObjs.registration.impl;

import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredRegister;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.NotNull;

public class ItemDeferredRegister extends InventoryExchangeDeferredRegister<Item> {

  public ItemDeferredRegister(String modid) {
    // Holders are ItemRegistryObjects, which is what makes the cast in register hold.
    super(Registries.ITEM, modid, ItemRegistryObject::new);
  }

  /**
   * The plain crafting ingredient, with default properties.
   */
  public ItemRegistryObject<Item> registerUltima(String name) {
    // The supplier runs when the item registry fires, not when this is called.
    return register(name, () -> new Item(new Item.Properties()));
  }

  /**
   * The function gets fresh properties for each item it builds.
   */
  public <ITEM extends Item> ItemRegistryObject<ITEM> registerSimple(String name, Function<Item.Properties, ITEM> func) {
    return register(name, () -> func.apply(new Item.Properties()));
  }

  @Override
  @NotNull
  public <ITEM extends Item> ItemRegistryObject<ITEM> register(@NotNull String name, @NotNull Supplier<? extends ITEM> sup) {
    // Only the ITEM type argument is unchecked here; the holder's class is fixed by the
    // constructor's factory.
    return (ItemRegistryObject<ITEM>) super.register(name, sup);
  }

}
