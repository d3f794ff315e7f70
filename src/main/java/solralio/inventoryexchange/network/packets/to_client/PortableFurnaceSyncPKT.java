/*
 * Client-bound payload that carries a portable furnace attachment and copies its slots into the
 * client player's own furnace attachment on the main game thread, leaving slot 1 as it is.
 */
package solralio.inventoryexchange.network.packets.to_client;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.capability.PortableFurnaceImpl;
import solralio.inventoryexchange.network.packets.IInventoryExchangePacket;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record PortableFurnaceSyncPKT(PortableFurnaceImpl.PortableFurnaceAttachment attachment)
	implements IInventoryExchangePacket {
	
	public static final CustomPacketPayload.Type<PortableFurnaceSyncPKT> TYPE =
		new CustomPacketPayload.Type<>(InventoryExchange.rl("portable_furnace_sync"));
	
	public static final StreamCodec<RegistryFriendlyByteBuf, PortableFurnaceSyncPKT> STREAM_CODEC =
		PortableFurnaceImpl.streamCodec()
			.map(PortableFurnaceSyncPKT::new, PortableFurnaceSyncPKT::attachment);
	
	@Override
	public @NotNull CustomPacketPayload.Type<PortableFurnaceSyncPKT> type() {
		return TYPE;
	}
	
	@Override
	public void handle(IPayloadContext ctx) {
		ctx.enqueueWork(() -> {
			
			// A missing player or a missing client attachment ends the work with nothing copied.
			var player = ctx.player();
			if (player == null)
				return;
			
			var clientAttachment =
				player.getData(InventoryExchangeAttachmentTypes.PORTABLE_FURNACE);
			if (clientAttachment == null)
				return;
			
			var incoming = attachment().inventory;
			var target = clientAttachment.inventory;
			
			// The loop is bounded by the smaller inventory; with 3 incoming and 3 client slots,
			// slots 0 and 2 are replaced and slot 1 is skipped by the check below.
			int copySlots = Math.min(incoming.getSlots(), target.getSlots());
			
			for (int i = 0; i < copySlots; i++) {
				// slot 1 keeps its client-side contents
				if (i != 1) {
					// The incoming stack is copied so the client slot holds its own ItemStack
					// rather than the payload's.
					target.setStackInSlot(i, incoming.getStackInSlot(i).copy());
				}
			}
		});
	}
}
