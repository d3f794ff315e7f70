/*
 * Registers menu types and returns them as ContainerTypeRegistryObject holders. That class's
 * constructor is passed as the holder factory, which is why the casts in both methods succeed.
 */
package solralio.inventoryexchange.gameObjs.registration.impl;

import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredRegister;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.IContainerFactory;

public class ContainerTypeDeferredRegister extends InventoryExchangeDeferredRegister<MenuType<?>> {

  public ContainerTypeDeferredRegister(String modid) {
    super(Registries.MENU, modid, ContainerTypeRegistryObject::new);
  }

  public <T extends AbstractContainerMenu> ContainerTypeRegistryObject<T> register(String name, IContainerFactory<T> factory) {
    // Wraps the factory in a MenuType that requires only the vanilla feature flags.
    return (ContainerTypeRegistryObject<T>) registerMenu(name, () -> new MenuType<>(factory, FeatureFlags.VANILLA_SET));
  }

  public <T extends AbstractContainerMenu> ContainerTypeRegistryObject<T> registerMenu(String name, Supplier<MenuType<T>> supplier) {
    // The supplier is not run here; the register runs it later when registration fires.
    return (ContainerTypeRegistryObject<T>) super.register(name, supplier);
  }

}
