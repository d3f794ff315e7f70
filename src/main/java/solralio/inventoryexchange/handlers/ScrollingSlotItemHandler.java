/*
 * Maps one fixed on-screen slot of a scrolling grid onto an entry of a large item handler,
 * recomputing the target index from the menu's current row offset on every call. On the server,
 * reads and writes go straight to the handler. On the client, the slot instead keeps its own stack
 * in a private one-slot container that the rest of the menu fills through set. Indexes that fall
 * outside the handler read as empty, accept nothing and hold nothing, so scrolling past the end is
 * harmless.
 */
package solralio.inventoryexchange.handlers;

import solralio.inventoryexchange.gameObjs.container.InfiniteContainerMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Represents one visual slot in a scrolling grid, mapped to (visibleRow, col)
 * and backed by a live IItemHandler. Handles both server and client modes.
 */
public class ScrollingSlotItemHandler extends Slot {
    private final InfiniteContainerMenu menu;
    private final IItemHandler handler;
    private final int col;
    private final int visibleRow;
    private final boolean clientSide;

    public ScrollingSlotItemHandler(
            InfiniteContainerMenu menu,
            IItemHandler handler,
            int col,
            int visibleRow,
            int x,
            int y,
            boolean clientSide
    ) {
        super(new OneSlotContainer(), 0, x, y);
        this.menu = menu;
        this.handler = handler;
        this.col = col;
        this.visibleRow = visibleRow;
        this.clientSide = clientSide;
    }

    /**
     * For example, a row offset of 4, visibleRow 1 and col 2 give row 5 and index 2 + 5 * COLUMNS,
     * so the same slot points at a new handler entry whenever the menu scrolls.
     */
    private int realIndex() {
        int row = menu.getRowOffset() + visibleRow;
        return col + row * InfiniteContainerMenu.COLUMNS;
    }

    /**
     * Guards every handler access, since the offset plus visibleRow can run past the handler's
     * last row.
     */
    private boolean inBounds(int idx) {
        return idx >= 0 && idx < handler.getSlots();
    }

    /**
     * Empty stacks come back as EMPTY rather than a copy with a count forced onto them.
     */
    private static ItemStack copyWithCount(ItemStack stack, int count) {
        if (stack.isEmpty()) return ItemStack.EMPTY;
        ItemStack c = stack.copy();
        c.setCount(count);
        return c;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        int idx = realIndex();
        return inBounds(idx) && handler.isItemValid(idx, stack);
    }

    /**
     * The server reads the handler live at the current scroll position, while the client shows
     * only what was last stored through set.
     */
    @Override
    public ItemStack getItem() {
        return clientSide ? ((OneSlotContainer) container).clientStack
                : (inBounds(realIndex()) ? handler.getStackInSlot(realIndex()) : ItemStack.EMPTY);
    }

    @Override
    public void set(ItemStack stack) {
        // A copy is stored so later changes to the caller's stack do not alter what this slot
        // shows.
        if (clientSide) {
            ((OneSlotContainer) container).clientStack = stack.copy();
            setChanged();
        } else {
            int idx = realIndex();
            // Writes are dropped silently when the index is out of range or the handler cannot be
            // modified.
            if (inBounds(idx) && handler instanceof IItemHandlerModifiable mod) {
                mod.setStackInSlot(idx, stack);
                setChanged();
            }
        }
    }

    /**
     * Player placement goes through the same path as set, with no extra handling.
     */
    public void setByPlayer(ItemStack stack) {
        set(stack);
    }

    /**
     * Returns 0 out of range, so nothing can be placed in a slot scrolled past the end.
     */
    public int getMaxStackSize() {
        int idx = realIndex();
        return inBounds(idx) ? handler.getSlotLimit(idx) : 0;
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // The tighter of the handler's slot limit and the item's own maximum, e.g. a limit of 64
        // with an item that stacks to 16 gives 16.
        return Math.min(getMaxStackSize(), stack.getMaxStackSize());
    }

    /**
     * Takes at most what is present, e.g. asking for 16 from a stack of 10 returns 10 and leaves
     * the slot empty; amounts of zero or less return EMPTY.
     */
    @Override
    public ItemStack remove(int amount) {
        if (clientSide) {
            ItemStack cur = ((OneSlotContainer) container).clientStack;
            if (cur.isEmpty() || amount <= 0) return ItemStack.EMPTY;
            int toRemove = Math.min(amount, cur.getCount());
            ItemStack res = copyWithCount(cur, toRemove);
            ItemStack newStack = cur.copy();
            newStack.shrink(toRemove);
            ((OneSlotContainer) container).clientStack = newStack;
            setChanged();
            return res;
        } else {
            int idx = realIndex();
            if (!inBounds(idx) || amount <= 0) return ItemStack.EMPTY;
            ItemStack cur = handler.getStackInSlot(idx);
            if (cur.isEmpty()) return ItemStack.EMPTY;
            int toRemove = Math.min(amount, cur.getCount());
            ItemStack res = copyWithCount(cur, toRemove);
            // Update the backing handler
            if (handler instanceof IItemHandlerModifiable mod) {
                // The shrunken copy is written back with setStackInSlot instead of shrinking the
                // handler's stack in place.
                ItemStack newStack = cur.copy();
                newStack.shrink(toRemove);
                mod.setStackInSlot(idx, newStack);
                setChanged();
            }
            return res;
        }
    }

    @Override
    public boolean mayPickup(Player player) {
        // Pickup is allowed whenever the slot shows a non-empty stack, whichever mode it is in.
        return !getItem().isEmpty();
    }

    @Override
    public void setChanged() {
        // Forwards to the one-slot container, whose setChanged does nothing.
        container.setChanged();
    }

    /** Dummy Container backing client side slot. */
    private static class OneSlotContainer implements Container {
        private ItemStack clientStack = ItemStack.EMPTY;

        @Override
        public int getContainerSize() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            return clientStack.isEmpty();
        }

        @Override
        public ItemStack getItem(int slot) {
            return clientStack;
        }

        @Override
        public ItemStack removeItem(int slot, int amount) {
            if (!clientStack.isEmpty() && amount > 0) {
                int toRemove = Math.min(amount, clientStack.getCount());
                ItemStack res = clientStack.copy();
                res.setCount(toRemove);
                ItemStack newStack = clientStack.copy();
                newStack.shrink(toRemove);
                clientStack = newStack;
                return res;
            }
            return ItemStack.EMPTY;
        }

        @Override
        public ItemStack removeItemNoUpdate(int slot) {
            // Returns the very stack instance it held, not a copy, and leaves the slot empty.
            ItemStack prev = clientStack;
            clientStack = ItemStack.EMPTY;
            return prev;
        }

        @Override
        public void setItem(int slot, ItemStack stack) {
            clientStack = stack;
        }

        @Override
        public void setChanged() {
            // no-op
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }

        @Override
        public void clearContent() {
            clientStack = ItemStack.EMPTY;
        }
    }
}
