package solralio.inventoryexchange.impl.capability;

import com.mojang.serialization.Codec;

import solralio.inventoryexchange.capabilities.IPortableFurnaceProvider;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.codec.InventoryExchangeCodecHelper;
import solralio.inventoryexchange.network.InventoryExchangeStreamCodecs;
import solralio.inventoryexchange.network.packets.to_client.PortableFurnaceSyncPKT;

import java.util.Objects;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Furnace provider backed by a player's attachment, or by a fixed attachment when built through
 * wrapAttachment.
 */
public class PortableFurnaceImpl implements IPortableFurnaceProvider {
	private final Player player;

	/** Creates a provider that operates on the given attachment instead of
	 * a player's attachment. */
	public static IPortableFurnaceProvider wrapAttachment(PortableFurnaceAttachment attachment) {
		// The null player is never read here, because this subclass overrides attachment() and
		// never reaches the requireNonNull check.
		return new PortableFurnaceImpl(null) {
			@Override
			protected PortableFurnaceAttachment attachment() {
				return attachment;
			}
		};
	}

	public PortableFurnaceImpl(@Nullable Player player) {
		this.player = player;
	}

	protected PortableFurnaceAttachment attachment() {
		// Fails fast for a provider built without a player that did not override attachment().
		Objects.requireNonNull(player, "Player must not be null for attachment()");
		return player.getData(InventoryExchangeAttachmentTypes.PORTABLE_FURNACE);
	}

	// ─── Static helpers (always 3 slots: input, fuel, output) ────────────
	private static int currentSize() {
		return 3;
	}
	/**
	 * Converts through the attachment's handler; decoding always passes it through the conversion
	 * constructor, so the slot count is fixed at three.
	 */
	public static final Codec<PortableFurnaceAttachment> CODEC =
			InventoryExchangeCodecHelper.MUTABLE_HANDLER_CODEC
					.xmap(PortableFurnaceAttachment::new, att -> att.inventory);

	public static StreamCodec<RegistryFriendlyByteBuf, ItemStackHandler> handlerStreamCodec() {
		return InventoryExchangeStreamCodecs.handlerStreamCodec(currentSize());
	}

	public static StreamCodec<RegistryFriendlyByteBuf, PortableFurnaceAttachment> streamCodec() {
		// Uses the same three-slot handler codec, so both sides of the sync packet agree on the
		// slot count.
		return handlerStreamCodec().map(PortableFurnaceAttachment::new, att -> att.inventory);
	}

	@Override
	@NotNull
	public IItemHandlerModifiable getInventory() {
		return attachment().inventory;
	}

	@Override
	public void sync(@NotNull ServerPlayer player) {
		PacketDistributor.sendToPlayer(player, new PortableFurnaceSyncPKT(attachment()));
	}
	// ─────────────────────────────────────────────────────────────────────

	/**
	 * Three-slot portable furnace storage (input, virtual fuel, output).
	 */
	public static class PortableFurnaceAttachment {
		public final PortableFurnaceHandler inventory;

		// Creates an empty handler.
		public PortableFurnaceAttachment() {
			this.inventory = new PortableFurnaceHandler(currentSize());
		}
		// Reuses the given handler if it is already a furnace handler of the
		// right size; otherwise copies up to `currentSize()` slots into a new
		// handler. A null handler yields an empty one.
		public PortableFurnaceAttachment(ItemStackHandler handler) {
			int expected = currentSize();
			// A matching handler is shared, not copied, so later changes to it show up in this
			// attachment.
			if (handler instanceof PortableFurnaceHandler h && h.getSlots() == expected) {
				this.inventory = h;
			} else {
				PortableFurnaceHandler converted = new PortableFurnaceHandler(expected);
				// A null handler gives zero slots to copy. A larger handler is cut to three slots,
				// so a five-slot source copies only slots 0 and 2.
				int copy = Math.min(handler == null ? 0 : handler.getSlots(), expected);
				for (int i = 0; i < copy; i++) {
					// Writing slot 1 would be discarded anyway by setStackInSlot.
					if (i == 1) continue; // ghost fuel — skip, the handler supplies it
					converted.setStackInSlot(i, handler.getStackInSlot(i).copy());
				}
				this.inventory = converted;
			}
		}

		/** Copies this attachment with a copied handler. */
		@Nullable
		public PortableFurnaceAttachment copy(IAttachmentHolder holder, HolderLookup.Provider registries) {
            // The copy goes back through the conversion constructor, which keeps it if it is
            // already a three-slot furnace handler.
            ItemStackHandler copyHandler = InventoryExchangeAttachmentTypes.copyHandler(inventory, PortableFurnaceHandler::new);
            return new PortableFurnaceAttachment(copyHandler);
        }
	}

	// ─── Mutable handler with fixed coal slot ────────────────────────────
	public static class PortableFurnaceHandler extends ItemStackHandler implements IItemHandlerModifiable {
		public PortableFurnaceHandler(int slots) {
			super(slots);
		}

		@Override
		public ItemStack getStackInSlot(int slot) {
			// Slot 1 (coal slot) always appears occupied with coal.
			if (slot == 1) return new ItemStack(Items.COAL);
			return super.getStackInSlot(slot);
		}

		@Override
		public boolean isItemValid(int slot, @NotNull ItemStack stack) {
			// Only the input slot accepts inserts; fuel and output reject them.
			return slot == 0;
		}

		@Override
		public void setStackInSlot(int slot, @NotNull ItemStack stack) {
			if (slot == 1) return; // discard coal — slot is virtual
			super.setStackInSlot(slot, stack);
		}

		@Override
		@NotNull
		public CompoundTag serializeNBT(HolderLookup.Provider registries) {
			CompoundTag tag = super.serializeNBT(registries);
			// Key "1" is assumed to be the slot-1 entry in the serialized tag, so the coal is kept
			// out of saves.
			tag.remove("1"); // never persist coal
			return tag;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider registries, @NotNull CompoundTag nbt) {
			super.deserializeNBT(registries, nbt);
		}
	}
}
