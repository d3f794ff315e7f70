/*
 * Opens the vanilla 3 by 3 crafting menu anywhere, by binding its level access to the player's
 * current level and position and by never closing it for a missing table.
 */
package solralio.inventoryexchange.gameObjs.container;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;

/**
 * The vanilla 3 by 3 crafting menu without a crafting table.
 */
public class PortableCraftingMenu extends CraftingMenu {

    public PortableCraftingMenu(int id, Inventory playerInv) {
        super(id, playerInv, ContainerLevelAccess.create(playerInv.player.level(), playerInv.player.blockPosition()));
    }

    /**
     * Always true, because the vanilla check would look for a crafting table at the bound position
     * and close the menu.
     */
    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
