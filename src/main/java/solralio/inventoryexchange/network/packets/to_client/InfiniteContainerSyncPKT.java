/*
 * Client-bound payload that carries a player's infinite container attachment and copies its item
 * stacks into the client player's own attachment.
 */
package solralio.inventoryexchange.network.packets.to_client;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.capability.InfiniteContainerImpl;
import solralio.inventoryexchange.network.packets.IInventoryExchangePacket;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record InfiniteContainerSyncPKT(InfiniteContainerImpl.InfiniteContainerAttachment attachment)
	implements IInventoryExchangePacket {
	
	public static final CustomPacketPayload.Type<InfiniteContainerSyncPKT> TYPE =
		new CustomPacketPayload.Type<>(InventoryExchange.rl("infinite_container_sync"));
	
	public static final StreamCodec<RegistryFriendlyByteBuf, InfiniteContainerSyncPKT> STREAM_CODEC =
		InfiniteContainerImpl.streamCodec()
			.map(InfiniteContainerSyncPKT::new, InfiniteContainerSyncPKT::attachment);
	
	@Override
	public @NotNull CustomPacketPayload.Type<InfiniteContainerSyncPKT> type() {
		return TYPE;
	}
	
	@Override
	public void handle(IPayloadContext ctx) {
		// The copy is queued so it runs on the main game thread rather than the network thread.
		ctx.enqueueWork(() -> {
			
			var player = ctx.player();
			// A missing player or a missing client attachment ends the work with nothing copied.
			if (player == null)
				return;
			
			var clientAttachment =
				player.getData(InventoryExchangeAttachmentTypes.INFINITE_CONTAINER);
			if (clientAttachment == null)
				return;
			
			var incoming = attachment().inventory;
			var target = clientAttachment.inventory;
			
			// Only as many slots as both inventories hold are copied; for example, 54 incoming
			// slots into a 27-slot client inventory copies slots 0 to 26, and any extra client
			// slots keep their old stacks.
			int copySlots = Math.min(incoming.getSlots(), target.getSlots());
			
			for (int i = 0; i < copySlots; i++) {
				// Each stack is copied so the client inventory does not share ItemStack objects
				// with the decoded payload.
				target.setStackInSlot(i, incoming.getStackInSlot(i).copy());
			}
		});
	}
}
