/*
 * Declares three menu types and registers them with an event bus. The first two build their menus
 * from the window id and player inventory alone and ignore the buffer. The transmutation menu is
 * built by fromNetwork, which is also handed the buffer.
 */
package solralio.inventoryexchange.gameObjs.registries;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.container.InfiniteContainerMenu;
import solralio.inventoryexchange.gameObjs.container.PortableFurnaceMenu;
import solralio.inventoryexchange.gameObjs.container.TransmutationContainerMenu;
import solralio.inventoryexchange.gameObjs.registration.impl.ContainerTypeDeferredRegister;
import solralio.inventoryexchange.gameObjs.registration.impl.ContainerTypeRegistryObject;

import net.neoforged.bus.api.IEventBus;

public class InventoryExchangeContainerTypes {

  public static final ContainerTypeDeferredRegister CONTAINER_TYPES = new ContainerTypeDeferredRegister(InventoryExchange.MODID);

  public static final ContainerTypeRegistryObject<InfiniteContainerMenu> INFINITE_CONTAINER =
          CONTAINER_TYPES.register("infinite_container", (id, inv, buf) -> new InfiniteContainerMenu(id, inv));

  public static final ContainerTypeRegistryObject<PortableFurnaceMenu> PORTABLE_FURNACE =
          CONTAINER_TYPES.register("portable_furnace", (id, inv, buf) -> new PortableFurnaceMenu(id, inv));
  public static final ContainerTypeRegistryObject<TransmutationContainerMenu> TRANSMUTATION_CONTAINER =
          CONTAINER_TYPES.register("transmutation_container", TransmutationContainerMenu::fromNetwork);


  /**
   * Must be called with the mod's event bus during setup. Otherwise none of these menu types is
   * registered and their holders stay unbound.
   */
  public static void register(IEventBus bus) {
    CONTAINER_TYPES.register(bus);
  }

}
