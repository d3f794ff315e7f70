/*
 * Server side of the mod's keybinds: the client sends which key was pressed, and the handler runs
 * the matching action for the sending player. Keys open portable menus, flip the condensing,
 * feeding, repairing or smelting toggles, run pick with EMC, or cycle the ultima tool mode. One
 * branch at most runs per packet, chosen by comparing the key against each enum constant. A key
 * with no branch does nothing.
 */
package solralio.inventoryexchange.network.packets.to_server;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.container.InfiniteContainerMenu;
import solralio.inventoryexchange.gameObjs.container.PortableCraftingMenu;
import solralio.inventoryexchange.gameObjs.container.PortableFurnaceMenu;
import solralio.inventoryexchange.gameObjs.container.TransmutationContainerMenu;
import solralio.inventoryexchange.network.packets.IInventoryExchangePacket;
import solralio.inventoryexchange.utils.CondensingToggle;
import solralio.inventoryexchange.utils.FeedingToggle;
import solralio.inventoryexchange.utils.InfiniteContainerHelper;
import solralio.inventoryexchange.utils.InventoryExchangeKeybind;
import solralio.inventoryexchange.utils.PlayerHelper;
import solralio.inventoryexchange.utils.RepairingToggle;
import solralio.inventoryexchange.utils.SmeltingToggle;
import solralio.inventoryexchange.utils.UltimaToolMode;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record KeyPressPKT(InventoryExchangeKeybind key) implements IInventoryExchangePacket
{
    public static final Type<KeyPressPKT> TYPE = new Type<>(InventoryExchange.rl("key_press"));
    /**
     * The packet's wire form is only the key, because it reuses the keybind enum's own codec
     * mapped to and from the record.
     */
    public static final StreamCodec<ByteBuf, KeyPressPKT> STREAM_CODEC = InventoryExchangeKeybind.STREAM_CODEC.map(KeyPressPKT::new, KeyPressPKT::key);

    @NotNull
    @Override
    public Type<KeyPressPKT> type()
    {
        return TYPE;
    }

    @Override
    public void handle(IPayloadContext context)
    {
        // Spectators and non-server players are ignored, so no key opens a menu or changes a
        // toggle for them.
        if (!(context.player() instanceof ServerPlayer serverPlayer) || context.player().isSpectator())
        {
            return;
        }

        /// Open Crafting
        if (this.key == InventoryExchangeKeybind.CRAFTING)
        {
            // The anonymous provider builds a PortableCraftingMenu for the window id the server
            // assigns, and the vanilla crafting translation key supplies the title.
            serverPlayer.openMenu(new MenuProvider()
            {
                @Override
                public @NotNull AbstractContainerMenu createMenu(int windowId, @NotNull Inventory inv, @NotNull Player player)
                {
                    return new PortableCraftingMenu(windowId, inv);
                }

                @Override
                public @NotNull Component getDisplayName()
                {
                    return Component.translatable("container.crafting");
                }
            });
        }

        /// Toggle Condensing
        else if (this.key == InventoryExchangeKeybind.CONDENSE_TOGGLE)
        {
            // The toggles live in their own helper classes, and this packet only routes the
            // request to them with the server player.
            CondensingToggle.toggleValue(serverPlayer);
        }

        /// Toggle Feeding
        else if (this.key == InventoryExchangeKeybind.FEED_TOGGLE)
        {
            FeedingToggle.toggleValue(serverPlayer);
        }

        /// Opens Furnace
        else if (this.key == InventoryExchangeKeybind.FURNACE)
        {
            // Same pattern as crafting: a PortableFurnaceMenu titled with the vanilla furnace
            // translation key.
            serverPlayer.openMenu(new MenuProvider() {
                @Override
                public @NotNull AbstractContainerMenu createMenu(int windowId, @NotNull Inventory inv, @NotNull Player player) {
                    return new PortableFurnaceMenu(windowId, inv);
                }

                @Override
                public @NotNull Component getDisplayName() {
                    return Component.translatable("container.furnace");
                }
            });
        }

        /// Opens Infinite Container
        else if (this.key == InventoryExchangeKeybind.INFINITE_CONTAINER)
        {
            // This openMenu overload takes a writer for extra opening data. Here the writer adds
            // nothing, while the transmutation branch writes one boolean.
            serverPlayer.openMenu(new MenuProvider()
            {
                @Override
                public @NotNull AbstractContainerMenu createMenu(int windowId, @NotNull Inventory inv, @NotNull Player player) {
                    // The menu gets the player's container from
                    // InfiniteContainerHelper.getInventory, the same lookup the sort packet uses.
                    return new InfiniteContainerMenu(windowId, inv, InfiniteContainerHelper.getInventory(player));
                }

                @Override
                public @NotNull Component getDisplayName() {
                    return InventoryExchangeLang.INFINITE_CONTAINER_CONTAINER.translate();
                }
            }, (buf) -> {});
        }

        /// PickItem
        else if (this.key == InventoryExchangeKeybind.PICK_ITEM)
        {
            // Pick-block with EMC is delegated whole to PlayerHelper for this player.
            PlayerHelper.pickBlockWithEMC(serverPlayer);
        }

        /// Toggle Repairing
        else if (this.key == InventoryExchangeKeybind.REPAIR_TOGGLE)
        {
            RepairingToggle.toggleValue(serverPlayer);
        }

        /// Toggle Smelting
        else if (this.key == InventoryExchangeKeybind.SMELT_TOGGLE)
        {
            SmeltingToggle.toggleValue(serverPlayer);
        }

        /// Opens Transmutation Table
        else if (this.key == InventoryExchangeKeybind.TRANSMUTATION)
        {
            // Opens the transmutation menu. The writer below sends a single false boolean along
            // with the open request.
            serverPlayer.openMenu(new MenuProvider()
            {
                @Override
                public @NotNull AbstractContainerMenu createMenu(int windowId, @NotNull Inventory inv, @NotNull Player player)
                {
                    return new TransmutationContainerMenu(windowId, inv);
                }

                @Override
                public @NotNull Component getDisplayName()
                {
                    return InventoryExchangeLang.TRANSMUTATION_CONTAINER.translate();
                }
            }, buf -> buf.writeBoolean(false));
        }

        /// Toggles through the Ultima Tool Modes
        else if (this.key == InventoryExchangeKeybind.ULTIMA_TOOL_MODE)
        {
            // Advances this player to the next ultima tool mode. The order of modes is set inside
            // UltimaToolMode.
            UltimaToolMode.nextValue(serverPlayer);
        }
    }
}
