/*
 * Shows a player's portable furnace inventory, taken from PortableFurnaceHelper, in the vanilla
 * furnace layout and lets the viewer move items between it and their own inventory. The target may
 * be a different player from the viewer, so the furnace and its smelting belong to the target
 * while the player slots are the viewer's. Each server-side broadcastChanges while the menu is
 * open asks the helper to smelt one item if it can, so smelting only advances while someone has
 * the menu open. Taking output, by click or shift-click, awards the taker experience and posts the
 * smelted event.
 */
package solralio.inventoryexchange.gameObjs.container;

import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeContainerTypes;
import solralio.inventoryexchange.utils.PlayerHelper;
import solralio.inventoryexchange.utils.PortableFurnaceHelper;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The owner's portable furnace in the vanilla furnace layout: 0 input, 1 virtual coal, 2 output.
 * While open, every server broadcastChanges smelts one item for the owner.
 */
public class PortableFurnaceMenu extends AbstractContainerMenu {

    /**
     * Menu slots 0 to 2 are the furnace; 3 to 38 are the viewer's 36 inventory slots.
     */
    private static final int PLAYER_START = 3;
    private static final int PLAYER_END = PLAYER_START + 36;

    /**
     * The player whose furnace is shown and smelted for; this can be another player than the one
     * viewing.
     */
    private final Player owner;
    private final IItemHandlerModifiable furnace;

    /**
     * The client factory has no target, so the owner defaults to the viewer.
     */
    public PortableFurnaceMenu(int id, Inventory playerInv) {
        this(id, playerInv, playerInv.player);
    }

    public PortableFurnaceMenu(int id, Inventory playerInv, Player target) {
        super(InventoryExchangeContainerTypes.PORTABLE_FURNACE.get(), id);
        this.owner = target;
        this.furnace = PortableFurnaceHelper.getInventory(target);
        addSlot(new SlotItemHandler(furnace, 0, 56, 17));
        // The coal is only shown: nothing goes in or comes out.
        addSlot(new SlotItemHandler(furnace, 1, 56, 53) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public boolean mayPickup(Player player) {
                return false;
            }
        });
        addSlot(new SlotItemHandler(furnace, 2, 116, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                // Experience comes from the output stack and goes to the taker, not the owner; on
                // the client only the vanilla take logic runs.
                if (player instanceof ServerPlayer serverPlayer && !stack.isEmpty()) {
                    PlayerHelper.awardExp(serverPlayer, PortableFurnaceHelper.getSmeltingExperienceFromOutput(serverPlayer.level(), stack));
                    NeoForge.EVENT_BUS.post(new PlayerEvent.ItemSmeltedEvent(serverPlayer, stack.copy()));
                }
                super.onTake(player, stack);
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInv, col, 8 + col * 18, 142));
        }
    }

    @Override
    public void broadcastChanges() {
        // Only a server player owner triggers smelting, so a client copy of the menu never changes
        // the furnace.
        if (owner instanceof ServerPlayer serverOwner && !serverOwner.level().isClientSide) {
            // Smelting runs before super.broadcastChanges so its result is sent to the client in
            // the same pass.
            PortableFurnaceHelper.smeltOneIfPossible(serverOwner, furnace);
        }
        super.broadcastChanges();
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        // This method doesn't consult mayPickup, so without this guard a shift-click could still
        // move the shown coal.
        if (index == 1 || !slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Furnace slots empty into the player inventory, filling from its last slot; player slots
        // go only into the input slot 0, never the output.
        boolean moved = index < PLAYER_START
                ? moveItemStackTo(stack, PLAYER_START, PLAYER_END, true)
                : moveItemStackTo(stack, 0, 1, false);
        if (!moved) return ItemStack.EMPTY;
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        // The vanilla shift-click path doesn't call onTake, so it is called here with the moved
        // count only: an output of 10 with room for 6 leaves 4, and onTake gets 6.
        if (index == 2) slot.onTake(player, original.copyWithCount(original.getCount() - stack.getCount()));
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
