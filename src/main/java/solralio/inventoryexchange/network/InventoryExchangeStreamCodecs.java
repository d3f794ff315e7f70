/*
 * Network codecs for two payload pieces: an arbitrary-size integer sent as a length-prefixed byte
 * array, and an item handler sent as a fixed number of optional stacks. Both sides must use the
 * same size for the handler codec, since no slot count goes on the wire.
 */
package solralio.inventoryexchange.network;

import io.netty.buffer.ByteBuf;

import java.math.BigInteger;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

public class InventoryExchangeStreamCodecs {

    /**
     * The value's two's-complement bytes, after their count.
     */
    public static final StreamCodec<ByteBuf, BigInteger> EMC_VALUE = StreamCodec.of(
            (buf, value) -> {
                byte[] bytes = value.toByteArray();
                ByteBufCodecs.VAR_INT.encode(buf, bytes.length);
                buf.writeBytes(bytes);
            },
            buf -> {
                // Reads the count first. E.g. 300 encodes to the bytes 0x01 0x2C, is sent as
                // length 2 followed by those two bytes, and decodes back to 300.
                byte[] bytes = new byte[ByteBufCodecs.VAR_INT.decode(buf)];
                buf.readBytes(bytes);
                return new BigInteger(bytes);
            });

    /**
     * Exactly size stacks, empty ones included; a smaller handler is padded with empty stacks.
     */
    public static StreamCodec<RegistryFriendlyByteBuf, ItemStackHandler> handlerStreamCodec(int size) {
        return StreamCodec.of(
                (buf, handler) -> {
                    for (int slot = 0; slot < size; slot++) {
                        // Slots beyond the requested size are never written, so a larger handler
                        // is cut down to size stacks.
                        ItemStack stack = slot < handler.getSlots() ? handler.getStackInSlot(slot) : ItemStack.EMPTY;
                        ItemStack.OPTIONAL_STREAM_CODEC.encode(buf, stack);
                    }
                },
                buf -> {
                    ItemStackHandler handler = new ItemStackHandler(size);
                    for (int slot = 0; slot < size; slot++) {
                        handler.setStackInSlot(slot, ItemStack.OPTIONAL_STREAM_CODEC.decode(buf));
                    }
                    return handler;
                });
    }
}
