package solralio.inventoryexchange.gameObjs.registration;

import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * DeferredHolder that also names its entry; getId comes from DeferredHolder.
 */
public class InventoryExchangeDeferredHolder<R, T extends R> extends DeferredHolder<R, T> implements INamedEntry {

  /**
   * The key fixes registry and name up front; the value is bound later, when that registry fills.
   */
  public InventoryExchangeDeferredHolder(ResourceKey<R> key) {
    super(key);
  }

}
