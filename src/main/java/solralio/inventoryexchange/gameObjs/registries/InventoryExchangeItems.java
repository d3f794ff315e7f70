/*
 * Declares every item through one item register, each as a typed holder. The suppliers run only
 * when the register fires, so no item objects exist while this class initialises. Other
 * registries, such as the creative tabs, refer to these holders.
 */
package solralio.inventoryexchange.gameObjs.registries;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.items.TomeOfKnowledge;
import solralio.inventoryexchange.gameObjs.items.UltimaArmor;
import solralio.inventoryexchange.gameObjs.items.UltimaTool;
import solralio.inventoryexchange.gameObjs.items.UltimaWatch;
import solralio.inventoryexchange.gameObjs.registration.impl.ItemDeferredRegister;
import solralio.inventoryexchange.gameObjs.registration.impl.ItemRegistryObject;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class InventoryExchangeItems {

  public static final ItemDeferredRegister ITEMS = new ItemDeferredRegister(InventoryExchange.MODID);

  public static final ItemRegistryObject<Item> ULTIMA = ITEMS.registerUltima("ultima");
  public static final ItemRegistryObject<Item> ULTIMA_TOOL = ITEMS.register("ultima_tool", UltimaTool::new);
  public static final ItemRegistryObject<Item> ULTIMA_WATCH = ITEMS.register("ultima_watch", UltimaWatch::new);

  /**
   * All four armor pieces use the same UltimaArmor class and learn their slot from the armor type.
   */
  public static final ItemRegistryObject<Item> ULTIMA_HELMET = ITEMS.register("ultima_helmet",
          () -> new UltimaArmor(ArmorItem.Type.HELMET));
  public static final ItemRegistryObject<Item> ULTIMA_CHESTPLATE = ITEMS.register("ultima_chestplate",
          () -> new UltimaArmor(ArmorItem.Type.CHESTPLATE));
  public static final ItemRegistryObject<Item> ULTIMA_LEGGINGS = ITEMS.register("ultima_leggings",
          () -> new UltimaArmor(ArmorItem.Type.LEGGINGS));
  public static final ItemRegistryObject<Item> ULTIMA_BOOTS = ITEMS.register("ultima_boots",
          () -> new UltimaArmor(ArmorItem.Type.BOOTS));

  /**
   * The properties passed in are given epic rarity and a stack limit of one before the tome is
   * built.
   */
  public static final ItemRegistryObject<Item> TOME_OF_KNOWLEDGE = ITEMS.registerSimple("tome_of_knowledge", properties -> new TomeOfKnowledge(properties.rarity(Rarity.EPIC).stacksTo(1)));

}
