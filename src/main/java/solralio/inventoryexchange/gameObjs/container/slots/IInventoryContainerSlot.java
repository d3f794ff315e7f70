/*
 * Declares no members of its own beyond those inherited from IInsertableSlot.
 */
package solralio.inventoryexchange.gameObjs.container.slots;

public interface IInventoryContainerSlot extends IInsertableSlot {
}
