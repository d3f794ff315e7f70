/*
 * Lays out a TransmutationInventory's slots in the menu at the same indices, followed by the
 * player's 36 slots, and moves items between them through EMC. Learn and output slots act
 * differently on each side: on the server, a stack placed in a learn slot adds its knowledge and
 * EMC, and taking an output removes EMC; on the client they only update the local view. All index
 * bounds come from the inventory's slot count, so the inventory decides how many provider slots
 * come before the two learning slots.
 */
package solralio.inventoryexchange.gameObjs.container;

import solralio.inventoryexchange.gameObjs.container.inventory.TransmutationInventory;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeContainerTypes;

import java.math.BigInteger;

import moze_intel.projecte.api.ItemInfo;
import moze_intel.projecte.api.proxy.IEMCProxy;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slots: the knowledge provider's input and lock slots, 2 learning slots, 30 output slots (all of
 * the TransmutationInventory, same indices), then the player inventory.
 */
public class TransmutationContainerMenu extends AbstractContainerMenu {

    /**
     * Must match the number of output slots at the end of the inventory; outputStart is derived
     * from it.
     */
    private static final int OUTPUTS = 30;

    public final TransmutationInventory transmutationInventory;
    private final int learnStart;
    private final int outputStart;
    private final int playerStart;

    public TransmutationContainerMenu(int id, Inventory playerInv) {
        super(InventoryExchangeContainerTypes.TRANSMUTATION_CONTAINER.get(), id);
        this.transmutationInventory = new TransmutationInventory(playerInv.player);
        // Example: a 34-slot inventory gives outputStart 4, learnStart 2 and playerStart 34, so
        // menu slots 0 to 1 are provider slots, 2 to 3 learn slots, 4 to 33 outputs and 34 to 69
        // the player inventory.
        this.outputStart = transmutationInventory.getSlots() - OUTPUTS;
        this.learnStart = outputStart - 2;
        this.playerStart = outputStart + OUTPUTS;
        for (int i = 0; i < learnStart; i++) {
            addSlot(new SlotItemHandler(transmutationInventory, i, 8 + 18 * i, 8));
        }
        addSlot(new LearnSlot(learnStart, 188, 8));
        addSlot(new LearnSlot(learnStart + 1, 206, 8));
        for (int i = 0; i < OUTPUTS; i++) {
            addSlot(new OutputSlot(outputStart + i, 24 + 18 * (i % 10), 30 + 18 * (i / 10)));
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(playerInv, col + row * 9 + 9, 35 + 18 * col, 117 + 18 * row));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInv, col, 35 + 18 * col, 175));
        }
    }

    // Client side: reads the one boolean KeyPressPKT writes.
    public static TransmutationContainerMenu fromNetwork(int id, Inventory playerInv, RegistryFriendlyByteBuf buf) {
        // The boolean is read only so the buffer is fully consumed; its value isn't used here.
        buf.readBoolean();
        return new TransmutationContainerMenu(id, playerInv);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // An output is never set back through the slot; onTake pays for the moved count only, so
        // 64 shown with room for 40 costs the EMC of 40.
        if (slot instanceof OutputSlot) {
            if (!moveItemStackTo(stack, playerStart, playerStart + 36, true)) return ItemStack.EMPTY;
            slot.onTake(player, original.copyWithCount(original.getCount() - stack.getCount()));
            return original;
        }
        // Inventory slots empty into the player inventory, last slot first; from the player
        // inventory the learn slots are tried before the provider slots, so an item with EMC is
        // learned rather than put in the input.
        boolean moved = index < playerStart
                ? moveItemStackTo(stack, playerStart, playerStart + 36, true)
                : moveItemStackTo(stack, learnStart, learnStart + 2, false) || moveItemStackTo(stack, 0, learnStart, false);
        if (!moved) return ItemStack.EMPTY;
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    /** A stack put here is learned and burned into EMC on the server; the slot stays empty. */
    private class LearnSlot extends SlotItemHandler {

        LearnSlot(int index, int x, int y) {
            super(transmutationInventory, index, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            // Items without a positive EMC value can't be learned, so on shift-click they fall
            // through to the provider slots.
            return IEMCProxy.INSTANCE.getValue(stack) > 0;
        }

        @Override
        public void set(ItemStack stack) {
            if (!stack.isEmpty()) {
                // The server turns the whole stack into EMC as value times count in BigInteger,
                // e.g. 1024 times 64 gives 65536, with no long overflow for large values.
                if (transmutationInventory.isServer()) {
                    long value = IEMCProxy.INSTANCE.getValue(stack);
                    transmutationInventory.handleKnowledge(stack);
                    transmutationInventory.addEmc(BigInteger.valueOf(value).multiply(BigInteger.valueOf(stack.getCount())));
                } else {
                    // The client only records the item as learned for its own view; the EMC comes
                    // from the server.
                    transmutationInventory.itemLearned(ItemInfo.fromStack(stack));
                }
            }
            // The slot is always emptied, so whatever was placed is consumed.
            super.set(ItemStack.EMPTY);
        }
    }

    /** Filled by the client only; taking from it costs the items' EMC. */
    public class OutputSlot extends SlotItemHandler {

        OutputSlot(int index, int x, int y) {
            super(transmutationInventory, index, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return false;
        }

        @Override
        public void set(ItemStack stack) {
            // The server never holds the client's targets, so its updates must not clear them.
            if (transmutationInventory.isServer()) super.set(stack);
        }

        @Override
        public void onTake(Player player, ItemStack stack) {
            // The cost uses the taken stack's count, whether it comes from a click or from
            // quickMoveStack.
            if (transmutationInventory.isServer()) {
                long value = IEMCProxy.INSTANCE.getValue(stack);
                transmutationInventory.removeEmc(BigInteger.valueOf(value).multiply(BigInteger.valueOf(stack.getCount())));
            } else {
                // On the client no EMC is touched; the inventory is only asked to check for
                // updates.
                transmutationInventory.checkForUpdates();
            }
            super.onTake(player, stack);
        }
    }
}
