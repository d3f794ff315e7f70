package solralio.inventoryexchange.gameObjs.container;

import solralio.inventoryexchange.config.InventoryExchangeCommonConfig;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeContainerTypes;
import solralio.inventoryexchange.handlers.ScrollingSlotItemHandler;
import solralio.inventoryexchange.utils.InfiniteContainerHelper;
import solralio.inventoryexchange.utils.PlayerHelper;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * 13 columns by 8 visible rows of the infinite container, scrolled by a row offset that the server
 * owns and sends to the client menu in a data slot, then the player inventory.
 */
public class InfiniteContainerMenu extends AbstractContainerMenu {

    public static final int COLUMNS = 13;
    public static final int VISIBLE_ROWS = 8;
    /**
     * The 104 grid slots come first in the menu. The 36 player slots follow at indices 104 to 139.
     */
    private static final int GRID_SLOTS = COLUMNS * VISIBLE_ROWS;
    private static final int PLAYER_START = GRID_SLOTS;
    private static final int PLAYER_END = PLAYER_START + 36;

    private final IItemHandlerModifiable handler;
    private final boolean clientSide;
    private int rowOffset;
    private int potentialRows;

    // Client: the menu type's factory; the slots mirror what the server sends.
    public InfiniteContainerMenu(int id, Inventory playerInv) {
        this(id, playerInv, InfiniteContainerHelper.getInventory(playerInv.player));
    }

    public InfiniteContainerMenu(int id, Inventory playerInv, IItemHandlerModifiable handler) {
        super(InventoryExchangeContainerTypes.INFINITE_CONTAINER.get(), id);
        this.handler = handler;
        this.clientSide = playerInv.player.level().isClientSide;
        for (int row = 0; row < VISIBLE_ROWS; row++) {
            for (int col = 0; col < COLUMNS; col++) {
                addSlot(new ScrollingSlotItemHandler(this, handler, col, row, 12 + 18 * col, 5 + 18 * row, clientSide));
            }
        }
        // Player inventory below the sort button, centred in the 256 wide screen.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9 to 35 are the main rows. The hotbar, 0 to 8, gets its own
                // row below them.
                addSlot(new Slot(playerInv, col + row * 9 + 9, 48 + 18 * col, 174 + 18 * row));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInv, col, 48 + 18 * col, 232));
        }
        // Sends the server's rowOffset to the client menu, so both show the same rows.
        addDataSlot(new DataSlot() {
            @Override
            public int get() {
                return rowOffset;
            }

            @Override
            public void set(int value) {
                rowOffset = value;
            }
        });
        addDataSlot(new DataSlot() {
            @Override
            public int get() {
                // On the server this scans the handler. On the client it returns the value last
                // received.
                return getClientPotentialRows();
            }

            @Override
            public void set(int value) {
                potentialRows = value;
            }
        });
    }

    public static int configMaxRows() {
        return InventoryExchangeCommonConfig.getMaxInfiniteContainerRows();
    }

    public int getRowOffset() {
        return rowOffset;
    }

    /** Clamped to the rows the handler has. */
    public void setRowOffset(int offset) {
        // Only whole rows count. With 130 slots there are 130 / 13 = 10 rows, so the offset runs
        // from 0 to 2. With 8 rows or fewer, the offset is always 0.
        int maxOffset = Math.max(0, handler.getSlots() / COLUMNS - VISIBLE_ROWS);
        this.rowOffset = Math.max(0, Math.min(offset, maxOffset));
    }

    /** The rows up to the last that holds an item, plus one; the server computes it, the client reads the data slot. */
    public int getClientPotentialRows() {
        // The client keeps the count from the data slot instead of scanning the mirrored slots.
        if (clientSide) return potentialRows;
        int last = -1;
        for (int i = handler.getSlots() - 1; i >= 0; i--) {
            if (!handler.getStackInSlot(i).isEmpty()) {
                last = i;
                break;
            }
        }
        // Adds one spare row past the last used row, capped by config. A last item in slot 27
        // gives 27 / 13 + 1 = 3, plus 1 = 4. An empty handler gives 1.
        potentialRows = Math.min(configMaxRows(), (last < 0 ? 0 : last / COLUMNS + 1) + 1);
        return potentialRows;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        if (index < GRID_SLOTS) {
            // Moving from the grid to the player fills the hotbar end first, because the search
            // runs in reverse.
            if (!moveItemStackTo(stack, PLAYER_START, PLAYER_END, true)) return ItemStack.EMPTY;
            slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        } else {
            // Into the whole handler, not only the visible rows; the server decides, the client waits for its update.
            if (clientSide) return ItemStack.EMPTY;
            ItemStack rest = PlayerHelper.insertIntoHandler(handler, stack.copy());
            // Returning empty when nothing was inserted ends the shift-click, which would
            // otherwise repeat while stacks are returned.
            if (rest.getCount() == original.getCount()) return ItemStack.EMPTY;
            slot.set(rest);
        }
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // There is no distance or block check, because the menu is not tied to a block.
        return true;
    }
}
