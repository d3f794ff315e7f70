package solralio.inventoryexchange.gameObjs.container.slots;

/**
 * Marks a slot that items may be inserted into, such as by shift-clicking.
 */
public interface IInsertableSlot {
}
