/*
 * Carries four per-player limit flags from the client to the server and stores them in the sending
 * player's PLAYER_SETTINGS attachment. The codec writes the four booleans in a fixed order and
 * reads them back in that same order into the constructor. The handler then copies each flag onto
 * the server player's settings data.
 */
package solralio.inventoryexchange.network.packets.to_server;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.network.packets.IInventoryExchangePacket;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ClientConfigSyncPKT(
    boolean condensingLimited, boolean feedingLimited, boolean repairingLimited, boolean smeltingLimited
) implements IInventoryExchangePacket
{
    public static final Type<ClientConfigSyncPKT> TYPE = new Type<>(InventoryExchange.rl("client_prefs_sync"));
    /**
     * Fields travel by position with no tags, so the write order here must match the constructor
     * argument order in the reader. Reordering either side would silently swap flags.
     */
    public static final StreamCodec<ByteBuf, ClientConfigSyncPKT> STREAM_CODEC = StreamCodec.of((buf, pkt) ->
    {
        buf.writeBoolean(pkt.condensingLimited);
        buf.writeBoolean(pkt.feedingLimited);
        buf.writeBoolean(pkt.repairingLimited);
        buf.writeBoolean(pkt.smeltingLimited);
    }, buf -> new ClientConfigSyncPKT(
            buf.readBoolean(),
            buf.readBoolean(),
            buf.readBoolean(),
            buf.readBoolean())
    );

    @Override
    public Type<ClientConfigSyncPKT> type()
    {
        return TYPE;
    }

    @Override
    public void handle(IPayloadContext context)
    {
        // Nothing happens unless the context player is a ServerPlayer; in that case the received
        // flags are simply dropped.
        if (context.player() instanceof ServerPlayer serverPlayer)
        {
            // Each assignment calls getData again for the same attachment type, so all four lines
            // write into one settings object for this player.
            serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).condensingLimited = this.condensingLimited;
            serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).feedingLimited = this.feedingLimited;
            serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).repairingLimited = this.repairingLimited;
            serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).smeltingLimited = this.smeltingLimited;
        }
    }
}
