/*
 * Provides serialization codecs. A big integer is written as its decimal string, and a variant of
 * it rejects negative values. An item handler is saved as its slot count plus a list of its
 * non-empty stacks, each tagged with its slot index. Saving copies each stack out, and loading
 * builds a fresh handler and places each listed stack back by index. The non-negative codec is
 * what the helper interface exposes.
 */
package solralio.inventoryexchange.impl.codec;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import solralio.inventoryexchange.api.codec.IInventoryExchangeCodecHelper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

public class InventoryExchangeCodecHelper implements IInventoryExchangeCodecHelper {

    private static final Codec<BigInteger> BIG_INT = Codec.STRING.comapFlatMap(InventoryExchangeCodecHelper::parseBigInt, BigInteger::toString);

    /**
     * Decoding rejects a negative value, e.g. the string "-5" gives an error result; encoding
     * passes values through unchanged.
     */
    private static final Codec<BigInteger> NON_NEGATIVE_BIG_INT = BIG_INT.flatXmap(
            value -> value.signum() < 0 ? DataResult.error(() -> "Value must not be negative: " + value) : DataResult.success(value),
            DataResult::success);

    /**
     * One stored stack and the slot it sits in.
     */
    private record SlotStack(int slot, ItemStack stack) {
        private static final Codec<SlotStack> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.INT.fieldOf("slot").forGetter(SlotStack::slot),
                ItemStack.CODEC.fieldOf("stack").forGetter(SlotStack::stack)
        ).apply(instance, SlotStack::new));
    }

    /**
     * The slot count and the non-empty stacks with their slots. Stacks whose slot is out of range
     * are dropped on load.
     */
    public static final Codec<ItemStackHandler> MUTABLE_HANDLER_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("size").forGetter(ItemStackHandler::getSlots),
            SlotStack.CODEC.listOf().fieldOf("items").forGetter(InventoryExchangeCodecHelper::stacksOf)
    ).apply(instance, InventoryExchangeCodecHelper::handlerOf));

    private static DataResult<BigInteger> parseBigInt(String value) {
        try {
            return DataResult.success(new BigInteger(value));
        } catch (NumberFormatException e) {
            // A string such as "12a" yields an error result instead of an exception, so the
            // surrounding decode fails through DataResult.
            return DataResult.error(() -> "Not a number: " + value);
        }
    }

    private static List<SlotStack> stacksOf(ItemStackHandler handler) {
        List<SlotStack> stacks = new ArrayList<>();
        for (int slot = 0; slot < handler.getSlots(); slot++) {
            ItemStack stack = handler.getStackInSlot(slot);
            if (!stack.isEmpty()) {
                // Copied so the list holds snapshots that later changes to the handler cannot
                // alter.
                stacks.add(new SlotStack(slot, stack.copy()));
            }
        }
        return stacks;
    }

    private static ItemStackHandler handlerOf(int size, List<SlotStack> stacks) {
        // Clamps a negative stored size to zero. E.g. size 3 with an entry for slot 5 gives a
        // 3-slot handler, and that stack is skipped.
        ItemStackHandler handler = new ItemStackHandler(Math.max(0, size));
        for (SlotStack slotStack : stacks) {
            if (slotStack.slot() >= 0 && slotStack.slot() < handler.getSlots()) {
                handler.setStackInSlot(slotStack.slot(), slotStack.stack());
            }
        }
        return handler;
    }

    @Override
    public Codec<BigInteger> nonNegativeBigInt() {
        return NON_NEGATIVE_BIG_INT;
    }
}
