package solralio.inventoryexchange.gameObjs.items;

import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeArmorMaterials;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/**
 * One piece of the Ultima set; the full set's effects live in PlayerHelper.
 */
public class UltimaArmor extends ArmorItem {

    public UltimaArmor(ArmorItem.Type type) {
        // Armor pieces never stack. Their protection values come from the ULTIMA material.
        super(InventoryExchangeArmorMaterials.ULTIMA, type, new Item.Properties().stacksTo(1));
    }
}
