/*
 * Client-bound payload carrying a single EMC amount as a BigInteger; on receipt it stores the
 * value in the local player's ability EMC capability and, if a transmutation screen is open, has
 * that screen recompute its targets.
 */
package solralio.inventoryexchange.network.packets.to_client;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.capabilities.IAbilityEMCProvider;
import solralio.inventoryexchange.capabilities.InventoryExchangeCapabilities;
import solralio.inventoryexchange.gameObjs.container.TransmutationContainerMenu;
import solralio.inventoryexchange.network.InventoryExchangeStreamCodecs;
import solralio.inventoryexchange.network.packets.IInventoryExchangePacket;

import io.netty.buffer.ByteBuf;

import java.math.BigInteger;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record AbilityEMCSyncPKT(BigInteger emc) implements IInventoryExchangePacket {
	
	public static final CustomPacketPayload.Type<AbilityEMCSyncPKT> TYPE =
		new CustomPacketPayload.Type<>(InventoryExchange.rl("ability_emc_sync"));
	
	/**
	 * Encoding is delegated entirely to EMC_VALUE; the record only wraps and unwraps the
	 * BigInteger.
	 */
	public static final StreamCodec<ByteBuf, AbilityEMCSyncPKT> STREAM_CODEC =
		InventoryExchangeStreamCodecs.EMC_VALUE.map(
			AbilityEMCSyncPKT::new,
			AbilityEMCSyncPKT::emc
		);
	
	@Override
	public @NotNull CustomPacketPayload.Type<AbilityEMCSyncPKT> type() {
		return TYPE;
	}
	
	@Override
	public void handle(final IPayloadContext context) {
		Player player = context.player();
		
		IAbilityEMCProvider abilityEMC =
			player.getCapability(InventoryExchangeCapabilities.ABILITY_EMC_CAPABILITY);
		
		if (abilityEMC != null) {
			abilityEMC.setEmc(emc);
			
			// The refresh runs only after the new EMC has been stored, so the open transmutation
			// menu recomputes its targets against the updated value.
			if (player.containerMenu instanceof TransmutationContainerMenu container) {
				container.transmutationInventory.updateClientTargets(true);
			}
		}
		
		// Logged even when the capability is missing and nothing was stored.
		InventoryExchange.debugLog("** RECEIVED ABILITY EMC DATA CLIENTSIDE **");
	}
}
