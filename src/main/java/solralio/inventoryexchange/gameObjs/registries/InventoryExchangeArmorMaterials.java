/*
 * Registers a single armor material through the typed deferred register. The material is built
 * lazily from the entry id and a fixed table of defense values per slot.
 */
package solralio.inventoryexchange.gameObjs.registries;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredHolder;
import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredRegister;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class InventoryExchangeArmorMaterials {
  private InventoryExchangeArmorMaterials() {}

  public static final InventoryExchangeDeferredRegister<ArmorMaterial> ARMOR_MATERIALS = new InventoryExchangeDeferredRegister<>(Registries.ARMOR_MATERIAL, InventoryExchange.MODID);

  /**
   * Defense points for each armor slot. The EnumMap keeps one value per type, and BODY is the body
   * armor slot.
   */
  private static final Map<ArmorItem.Type, Integer> DIAMOND_RESISTANCES = Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
    map.put(ArmorItem.Type.BOOTS, 3);
    map.put(ArmorItem.Type.LEGGINGS, 6);
    map.put(ArmorItem.Type.CHESTPLATE, 8);
    map.put(ArmorItem.Type.HELMET, 3);
    map.put(ArmorItem.Type.BODY, 11);
  });

  /**
   * Uses the register overload that takes the id, so the armor layer is located by the entry's own
   * id. It sets enchantability 0, an empty repair ingredient that matches no item, toughness 2 and
   * knockback resistance 0.2.
   */
  public static final InventoryExchangeDeferredHolder<ArmorMaterial, ArmorMaterial> ULTIMA = ARMOR_MATERIALS.register("ultima",
          rl -> new ArmorMaterial(DIAMOND_RESISTANCES, 0,
                  SoundEvents.ARMOR_EQUIP_DIAMOND, () -> Ingredient.EMPTY, List.of(new ArmorMaterial.Layer(rl)),
                  2f, 0.2f));
}
