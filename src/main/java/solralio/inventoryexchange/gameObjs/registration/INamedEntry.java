/*
 * Gives an entry its registry id, with the name defaulting to the id's path.
 */
package solralio.inventoryexchange.gameObjs.registration;

import net.minecraft.resources.ResourceLocation;

public interface INamedEntry {
  default String getName() {
    return getId().getPath();
  }

  ResourceLocation getId();
}
