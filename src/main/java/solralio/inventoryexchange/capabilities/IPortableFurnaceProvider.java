/*
 * Player capability contract: a modifiable item handler for the portable furnace, plus a sync call
 * taking a ServerPlayer.
 */
package solralio.inventoryexchange.capabilities;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import org.jetbrains.annotations.NotNull;

public interface IPortableFurnaceProvider {

    @NotNull
    IItemHandlerModifiable getInventory();

    void sync(@NotNull final ServerPlayer player);
}
