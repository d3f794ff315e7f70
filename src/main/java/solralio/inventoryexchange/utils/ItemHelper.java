package solralio.inventoryexchange.utils;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Helper methods for item related checks.
 */
public final class ItemHelper {
    /**
     * Checks how many of the given items would not fit into the player's inventory
     * and infinite container.
     * 
     * @param player player
     * @param itemStack item of concern
     * @return amount of items that would not fit, 0 as soon as an empty slot is found
     */
    public static int simulateFit(Player player, ItemStack itemStack) {
        int remainder = itemStack.getCount();

        // Any empty main-inventory slot ends the check at once, so the count of matching stacks
        // only matters until the first empty slot.
        for (ItemStack invStack : player.getInventory().items) {
            if (invStack.isEmpty()) {
                return 0;
            }

            if (ItemStack.isSameItemSameComponents(itemStack, invStack)) {
                // Space left in a matching slot. For example, a stack of 40 with a limit of 64 can
                // take 24 more.
                int amountSlotNeeds = invStack.getMaxStackSize() - invStack.getCount();
                if (amountSlotNeeds > 0) {
                    if (remainder <= amountSlotNeeds) {
                        return 0;
                    } else {
                        remainder -= amountSlotNeeds;
                    }
                }
            }

            // Remainder only shrinks while it is greater than the slot's space, so this check does
            // not return early from inside the loop.
            if (remainder <= 0) {
                return remainder;
            }
        }

        // Checked only after every main-inventory slot is full, and it follows the same rules as
        // the main inventory.
        IItemHandlerModifiable handler = InfiniteContainerHelper.getInventory(player);
        // The argument stack is never changed, so the isEmpty condition only stops the loop when
        // an empty stack was passed in.
        for (int i = 0, slots = handler.getSlots(); i < slots && !itemStack.isEmpty(); i++) {
            ItemStack invStack = handler.getStackInSlot(i);

            if (invStack.isEmpty()) {
                return 0;
            }

            if (ItemStack.isSameItemSameComponents(itemStack, invStack)) {
                int amountSlotNeeds = invStack.getMaxStackSize() - invStack.getCount();
                if (amountSlotNeeds > 0) {
                    if (remainder <= amountSlotNeeds) {
                        return 0;
                    } else {
                        remainder -= amountSlotNeeds;
                    }
                }
            }

            if (remainder <= 0) {
                return remainder;
            }
        }


        // This is the part of the original count that still has nowhere to go after both
        // inventories are full.
        return remainder;
    }
}
