/*
 * Tells the server which row the player has scrolled to in an open infinite-container menu. The
 * window id and row offset travel as two VarInts. The handler applies the offset only when the
 * player's current menu is an InfiniteContainerMenu with that id, then calls broadcastChanges to
 * push the menu state back to the client.
 */
package solralio.inventoryexchange.network.packets.to_server;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.container.InfiniteContainerMenu;
import solralio.inventoryexchange.network.packets.IInventoryExchangePacket;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record InfiniteContainerScrollPKT(int windowId, int rowOffset) implements IInventoryExchangePacket
{
	public static final Type<InfiniteContainerScrollPKT> TYPE =
		new Type<>(InventoryExchange.rl("infinite_container_scroll"));
	public static final StreamCodec<RegistryFriendlyByteBuf, InfiniteContainerScrollPKT> STREAM_CODEC =
		StreamCodec.composite(
			ByteBufCodecs.VAR_INT, InfiniteContainerScrollPKT::windowId,
			ByteBufCodecs.VAR_INT, InfiniteContainerScrollPKT::rowOffset,
			InfiniteContainerScrollPKT::new
		);

	@Override
	public Type<InfiniteContainerScrollPKT> type()
	{
		return TYPE;
	}

	@Override
	public void handle(IPayloadContext context)
	{
		Player player = context.player();
		// Returns early when there is no player or when running on the logical client, so the menu
		// is changed only on the server.
		if (player == null || player.level().isClientSide)
		{
			return;
		}

		// The id check drops a packet aimed at a menu that was closed or replaced before it
		// arrived.
		if (player.containerMenu instanceof InfiniteContainerMenu menu
			&& player.containerMenu.containerId == this.windowId)
		{
			menu.setRowOffset(this.rowOffset);
			menu.broadcastChanges();
		}
	}
}
