/*
 * Registers the mod's network packets with NeoForge. The constructor hooks the payload
 * registration event. When that event fires, each packet type is bound to its stream codec and a
 * handler for one travel direction. Registration goes through PacketRegistrar, which holds the
 * NeoForge registrar and a direction flag and passes each received packet to that packet's own
 * handle method. playInstanced adds packets that carry no data, where one shared instance stands
 * for the whole message.
 */
package solralio.inventoryexchange.network;

import solralio.inventoryexchange.network.packets.IInventoryExchangePacket;
import solralio.inventoryexchange.network.packets.to_client.AbilityEMCSyncPKT;
import solralio.inventoryexchange.network.packets.to_client.InfiniteContainerSyncPKT;
import solralio.inventoryexchange.network.packets.to_client.KnowledgeToastPKT;
import solralio.inventoryexchange.network.packets.to_client.PortableFurnaceSyncPKT;
import solralio.inventoryexchange.network.packets.to_server.ClientConfigSyncPKT;
import solralio.inventoryexchange.network.packets.to_server.InfiniteContainerScrollPKT;
import solralio.inventoryexchange.network.packets.to_server.InfiniteContainerSortPKT;
import solralio.inventoryexchange.network.packets.to_server.KeyPressPKT;
import solralio.inventoryexchange.network.packets.to_server.TransmutationOutputSlotPKT;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.apache.maven.artifact.versioning.ArtifactVersion;

public final class PacketHandler {

	public PacketHandler(IEventBus modEventBus, ArtifactVersion version) {
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> {
			// The registrar is labelled with the mod's version string, so the payload channel is
			// tied to the installed mod version on each side.
			PayloadRegistrar registrar = event.registrar(version.toString());
			// Both PacketRegistrar views wrap the same NeoForge registrar and differ only in
			// direction. Each packet has to be listed under the direction it travels.
			registerClientToServer(new PacketRegistrar(registrar, true));
			registerServerToClient(new PacketRegistrar(registrar, false));
		});
	}

	/**
	 * Each entry pairs a packet's TYPE id with the STREAM_CODEC that reads it from and writes it
	 * to the buffer.
	 */
	private void registerClientToServer(PacketRegistrar registrar) {
		// Client to Server
		registrar.play(ClientConfigSyncPKT.TYPE, ClientConfigSyncPKT.STREAM_CODEC);
		registrar.play(InfiniteContainerScrollPKT.TYPE, InfiniteContainerScrollPKT.STREAM_CODEC);
		registrar.play(InfiniteContainerSortPKT.TYPE, InfiniteContainerSortPKT.STREAM_CODEC);
		registrar.play(KeyPressPKT.TYPE, KeyPressPKT.STREAM_CODEC);
		registrar.play(TransmutationOutputSlotPKT.TYPE, TransmutationOutputSlotPKT.STREAM_CODEC);
	}

	private void registerServerToClient(PacketRegistrar registrar) {
		// Server to Client
		registrar.play(AbilityEMCSyncPKT.TYPE, AbilityEMCSyncPKT.STREAM_CODEC);
		registrar.play(InfiniteContainerSyncPKT.TYPE, InfiniteContainerSyncPKT.STREAM_CODEC);
		registrar.play(PortableFurnaceSyncPKT.TYPE, PortableFurnaceSyncPKT.STREAM_CODEC);
		registrar.play(KnowledgeToastPKT.TYPE, KnowledgeToastPKT.STREAM_CODEC);
	}

	/**
	 * A payload whose only state is its type, used by playInstanced for packets without data. The
	 * record's type() accessor satisfies CustomPacketPayload.
	 */
	protected record SimplePacketPayLoad(CustomPacketPayload.Type<CustomPacketPayload> type) implements CustomPacketPayload {
		/**
		 * Builds the type from a bare id, so callers supply only a ResourceLocation.
		 */
		private SimplePacketPayLoad(ResourceLocation id) {
			this(new CustomPacketPayload.Type<>(id));
		}
	}

	protected record PacketRegistrar(PayloadRegistrar registrar, boolean toServer) {

		public <MSG extends IInventoryExchangePacket> void play(CustomPacketPayload.Type<MSG> type,
				StreamCodec<? super RegistryFriendlyByteBuf, MSG> reader) {
			// The flag is fixed for each PacketRegistrar, so every packet passed to one instance
			// is registered for the same direction. The handler only forwards to
			// packet.handle(context).
			if (toServer) {
				registrar.playToServer(type, reader, (packet, context) -> packet.handle(context));
			} else {
				registrar.playToClient(type, reader, (packet, context) -> packet.handle(context));
			}
		}

		public SimplePacketPayLoad playInstanced(ResourceLocation id, IPayloadHandler<CustomPacketPayload> handler) {
			SimplePacketPayLoad payload = new SimplePacketPayLoad(id);
			if (toServer) {
				// StreamCodec.unit writes no bytes and always decodes to this same payload
				// instance, so the message on the wire is just its type id.
				registrar.playToServer(payload.type(), StreamCodec.unit(payload), handler);
			} else {
				registrar.playToClient(payload.type(), StreamCodec.unit(payload), handler);
			}
			// Callers keep this instance for sending, because it is the value the unit codec
			// expects to encode.
			return payload;
		}
	}
}
