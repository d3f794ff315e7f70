/*
 * Finds the player's infinite container item handler and opens a menu over it. A capability
 * provider is preferred, and the player's data attachment is the fallback. openForPlayer resolves
 * the handler, opens the menu, and then asks the provider, when there is one, to sync the player.
 */
package solralio.inventoryexchange.utils;

import solralio.inventoryexchange.capabilities.IInfiniteContainerProvider;
import solralio.inventoryexchange.capabilities.InventoryExchangeCapabilities;
import solralio.inventoryexchange.gameObjs.container.InfiniteContainerMenu;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class InfiniteContainerHelper {
    public static IItemHandlerModifiable getInventory(Player player){
        IInfiniteContainerProvider provider = player.getCapability(InventoryExchangeCapabilities.INFINITE_CONTAINER_CAPABILITY);
        // A null provider means none is available for this player, so the handler stored in the
        // attachment is used instead.
        if (provider != null)
            return provider.getInventory();
        else
            return player.getData(InventoryExchangeAttachmentTypes.INFINITE_CONTAINER).inventory;
    }

    public static void openForPlayer(ServerPlayer player) {
        IItemHandlerModifiable inv = getInventory(player);
        // The lambda captures inv before the menu opens, so the menu works on the same handler
        // instance that getInventory returned.
        player.openMenu(new SimpleMenuProvider((id, playerInv, serverPlayer) ->
                new InfiniteContainerMenu(id, playerInv, inv), InventoryExchangeLang.INFINITE_CONTAINER_CONTAINER.translate()));
        IInfiniteContainerProvider provider = player.getCapability(InventoryExchangeCapabilities.INFINITE_CONTAINER_CAPABILITY);
        // The sync runs only after the menu is opened and only on the capability path; the
        // attachment fallback sends nothing here.
        if(provider != null)
            provider.sync(player);
    }
}
