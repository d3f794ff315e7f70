/*
 * Client-bound payload carrying an item stack that the client shows as a knowledge toast through a
 * ClientHooks class reached by reflection, so this class itself refers to no client-only types.
 */
package solralio.inventoryexchange.network.packets.to_client;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.network.packets.IInventoryExchangePacket;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record KnowledgeToastPKT(ItemStack stack) implements IInventoryExchangePacket {
	
	public static final CustomPacketPayload.Type<KnowledgeToastPKT> TYPE =
		new CustomPacketPayload.Type<>(InventoryExchange.rl("knowledge_toast"));
	
	public static final StreamCodec<RegistryFriendlyByteBuf, KnowledgeToastPKT> STREAM_CODEC =
		ItemStack.STREAM_CODEC.map(
			KnowledgeToastPKT::new,
			KnowledgeToastPKT::stack
		);
	
	@Override
	public @NotNull CustomPacketPayload.Type<KnowledgeToastPKT> type() {
		return TYPE;
	}
	
	@Override
	public void handle(IPayloadContext ctx) {
		ctx.enqueueWork(() -> {
			// The Minecraft client class is checked first; on a dedicated server it is absent and
			// the work ends.
			if (!isClientPresent())
				return;
			
			try {
				Class<?> hooks =
					Class.forName("solralio.inventoryexchange.client.ClientHooks");
				
				// The toast receives a single-item copy; any failure to find or invoke the hook is
				// swallowed, so nothing is shown rather than the handler throwing.
				hooks.getMethod("showKnowledgeToast", ItemStack.class)
					.invoke(null, stack.copyWithCount(1));
			}
			catch (Throwable ignored) {
			}
		});
	}
	
	/**
	 * Any Throwable from loading the class, including linkage errors, counts as no client present.
	 */
	private static boolean isClientPresent() {
		try {
			Class.forName("net.minecraft.client.Minecraft");
			return true;
		}
		catch (Throwable t) {
			return false;
		}
	}
}
