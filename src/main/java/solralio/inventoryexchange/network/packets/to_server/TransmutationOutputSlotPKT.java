package solralio.inventoryexchange.network.packets.to_server;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.container.TransmutationContainerMenu;
import solralio.inventoryexchange.network.packets.IInventoryExchangePacket;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Carries the transmutation output the client clicked (its index among the 30 outputs and its
 * stack) to the server before the click, since only the client fills the outputs.
 */
public record TransmutationOutputSlotPKT(int slot, ItemStack stack) implements IInventoryExchangePacket
{
	/**
	 * Packets are routed by this id, so it must match on both sides.
	 */
	public static final Type<TransmutationOutputSlotPKT> TYPE = new Type<>(InventoryExchange.rl("transmutation_output_slot"));
	public static final StreamCodec<RegistryFriendlyByteBuf, TransmutationOutputSlotPKT> STREAM_CODEC =
		StreamCodec.composite(
			ByteBufCodecs.VAR_INT, TransmutationOutputSlotPKT::slot,
			ItemStack.OPTIONAL_STREAM_CODEC, TransmutationOutputSlotPKT::stack,
			TransmutationOutputSlotPKT::new
		);

	@Override
	public Type<TransmutationOutputSlotPKT> type()
	{
		return TYPE;
	}

	@Override
	public void handle(IPayloadContext context)
	{
		Player player = context.player();
		// Only the server acts on this packet.
		if (player == null || player.level().isClientSide)
		{
			return;
		}
		// Ignored if the player has no transmutation menu open anymore, e.g. when it closed before
		// the packet arrived.
		if (player.containerMenu instanceof TransmutationContainerMenu m)
		{
			// Only output slots; one item, placed only if known, affordable and with EMC.
			if (this.slot >= 0 && this.slot < m.transmutationInventory.outputs.getSlots())
			{
				// Count is forced to 1 whatever the client sent; an empty stack goes through as
				// EMPTY.
				m.transmutationInventory.writeIntoOutputSlot(this.slot, this.stack.isEmpty() ? ItemStack.EMPTY : this.stack.copyWithCount(1));
			}
		}
	}
}
