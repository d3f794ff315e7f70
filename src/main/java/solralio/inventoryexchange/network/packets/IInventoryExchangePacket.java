/*
 * Common contract for this mod's custom payloads: each one carries its own receive-side handler.
 */
package solralio.inventoryexchange.network.packets;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public interface IInventoryExchangePacket extends CustomPacketPayload {
	
	void handle(final IPayloadContext ctx);
	
}
