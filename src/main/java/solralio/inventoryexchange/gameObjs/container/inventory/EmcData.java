/*
 * Pairs a ProjectE item with its EMC value so the two can be sorted together.
 */
package solralio.inventoryexchange.gameObjs.container.inventory;

import moze_intel.projecte.api.ItemInfo;

record EmcData(ItemInfo info, long emc) {
}
