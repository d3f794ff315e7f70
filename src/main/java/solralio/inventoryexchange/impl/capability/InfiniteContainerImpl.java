/*
 * Stores a player's large item inventory in a data attachment whose slot count follows the
 * configured row count times the menu's column count. The save codec and the network codec both
 * build attachments through the resizing constructor, so inventories saved or sent at an older
 * size are adjusted to the current configuration. Instances read the player's attachment on each
 * call, while wrapAttachment binds one to a fixed attachment without a player. sync sends the
 * entire attachment to the client in one packet.
 */
package solralio.inventoryexchange.impl.capability;

import com.mojang.serialization.Codec;

import solralio.inventoryexchange.capabilities.IInfiniteContainerProvider;
import solralio.inventoryexchange.config.InventoryExchangeCommonConfig;
import solralio.inventoryexchange.gameObjs.container.InfiniteContainerMenu;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.codec.InventoryExchangeCodecHelper;
import solralio.inventoryexchange.network.InventoryExchangeStreamCodecs;
import solralio.inventoryexchange.network.packets.to_client.InfiniteContainerSyncPKT;

import java.util.Objects;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InfiniteContainerImpl implements IInfiniteContainerProvider {

    public static IInfiniteContainerProvider wrapAttachment(InfiniteContainerAttachment attachment) {
        // The player stays null here, so only this override of attachment() can be used.
        return new InfiniteContainerImpl(null) {
            @Override
            protected InfiniteContainerAttachment attachment() {
                return attachment;
            }
        };
    }

    private final Player player;

    public InfiniteContainerImpl(@Nullable Player player) {
        this.player = player;
    }

    protected InfiniteContainerAttachment attachment() {
        Objects.requireNonNull(player, "Player must not be null for attachment()");
        return player.getData(InventoryExchangeAttachmentTypes.INFINITE_CONTAINER);
    }

    // Slot count: configured rows times 13 columns
    private static int currentSize() {
        // The config is read on every call, so a changed row count takes effect the next time an
        // attachment is created or decoded.
        return InventoryExchangeCommonConfig.getMaxInfiniteContainerRows() * InfiniteContainerMenu.COLUMNS;
    }


    /**
     * Decoding passes the stored handler through the resizing constructor, so a saved inventory
     * always ends up at the current size.
     */
    public static final Codec<InfiniteContainerAttachment> CODEC =
            InventoryExchangeCodecHelper.MUTABLE_HANDLER_CODEC
                    .xmap(InfiniteContainerAttachment::new, att -> att.inventory);

    public static StreamCodec<RegistryFriendlyByteBuf, ItemStackHandler> handlerStreamCodec() {
        // A new stream codec is built on each call, using the size that is current at that moment.
        return InventoryExchangeStreamCodecs.handlerStreamCodec(currentSize());
    }

    public static StreamCodec<RegistryFriendlyByteBuf, InfiniteContainerAttachment> streamCodec() {
        return handlerStreamCodec()
                .map(InfiniteContainerAttachment::new, att -> att.inventory);
    }

    public static class InfiniteContainerAttachment {
        public final ItemStackHandler inventory;

        // Default constructor: create a new inventory with the correct size
        public InfiniteContainerAttachment() {
            this.inventory = new ItemStackHandler(currentSize());
        }

        // Primary constructor, smart resize: used by all codecs/copy
        public InfiniteContainerAttachment(ItemStackHandler handler) {
            int expected = currentSize();
            // A null handler becomes an empty inventory, and a handler that already has the right
            // size is used directly without being copied.
            if (handler == null || handler.getSlots() == expected) {
                this.inventory = handler == null ? new ItemStackHandler(expected) : handler;
            } else {
                // Resize: grow or shrink while preserving contents
                ItemStackHandler resized = new ItemStackHandler(expected);
                // Only the overlapping slots are copied: going from 130 slots to 104 keeps slots 0
                // to 103 and drops anything held in slots 104 to 129, while growing leaves the new
                // slots empty.
                int copy = Math.min(handler.getSlots(), expected);
                for (int i = 0; i < copy; i++) {
                    resized.setStackInSlot(i, handler.getStackInSlot(i).copy());
                }
                this.inventory = resized;
            }
        }

        @Nullable
        public InfiniteContainerAttachment copy(IAttachmentHolder holder, HolderLookup.Provider registries) {
            // The copy also passes through the resizing constructor, so it too matches the current
            // size.
            ItemStackHandler copyHandler = InventoryExchangeAttachmentTypes.copyHandler(this.inventory, ItemStackHandler::new);
            return new InfiniteContainerAttachment(copyHandler);
        }
    }

    @Override
    @NotNull
    public IItemHandlerModifiable getInventory() {
        return attachment().inventory;
    }

    @Override
    public void sync(@NotNull ServerPlayer player) {
        // The whole inventory is sent at once, not just the slots that changed.
        PacketDistributor.sendToPlayer(player, new InfiniteContainerSyncPKT(attachment()));
    }
}
