/*
 * Common entry point of the NeoForge mod. The constructor stores the static instance, registers
 * the common config, adds the setup and capability listeners, registers the deferred registries on
 * the mod bus and the permission nodes on the game bus, then builds the PacketHandler.
 * registerCapabilities binds three per-player implementations to their capability keys.
 * commonSetup writes config values through debugLog. packetHandler() reads the static instance, so
 * it only works once the constructor has run.
 */
package solralio.inventoryexchange;

import com.mojang.logging.LogUtils;

import solralio.inventoryexchange.capabilities.InventoryExchangeCapabilities;
import solralio.inventoryexchange.config.InventoryExchangeCommonConfig;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeArmorMaterials;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeContainerTypes;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeCreativeTabs;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeItems;
import solralio.inventoryexchange.impl.capability.AbilityEMCImpl;
import solralio.inventoryexchange.impl.capability.InfiniteContainerImpl;
import solralio.inventoryexchange.impl.capability.PortableFurnaceImpl;
import solralio.inventoryexchange.network.PacketHandler;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(InventoryExchange.MODID)
public class InventoryExchange {
  public static final String MODID = "inventoryexchange";
  public static final String MODNAME = "InventoryExchange";
  public static final Logger LOGGER = LogUtils.getLogger();

  public static ResourceLocation rl(final String path) {
    return ResourceLocation.fromNamespaceAndPath(MODID, path);
  }

  public static void debugLog(final String msg, final Object... args) {
    // Only in a production environment with debug logging turned off do messages drop to debug
    // level. In a development environment, or with the config flag on, they are logged at info
    // level.
    if (FMLEnvironment.production && !InventoryExchangeCommonConfig.isDebugLoggingEnabled()) {
      LOGGER.debug(msg, args);
    } else {
      LOGGER.info(msg, args);
    }
  }

  private final PacketHandler packetHandler;

  /**
   * Set as the constructor's first step. Before that, packetHandler() throws NullPointerException.
   */
  private static InventoryExchange instance;

  public static PacketHandler packetHandler() {
    return instance.packetHandler;
  }

  public InventoryExchange(final IEventBus modEventBus, final ModContainer modContainer) {
    instance = this;

    // The common config goes to a file inside an inventoryexchange subfolder of the config
    // directory.
    modContainer.registerConfig(ModConfig.Type.COMMON, InventoryExchangeCommonConfig.COMMON_SPEC, "inventoryexchange/common.toml");

    // Common setup
    modEventBus.addListener(this::commonSetup);
    modEventBus.addListener(this::registerCapabilities);

    // Registries
    InventoryExchangeArmorMaterials.ARMOR_MATERIALS.register(modEventBus);
    InventoryExchangeAttachmentTypes.ATTACHMENT_TYPES.register(modEventBus);
    InventoryExchangeContainerTypes.CONTAINER_TYPES.register(modEventBus);
    InventoryExchangeItems.ITEMS.register(modEventBus);
    InventoryExchangeCreativeTabs.CREATIVE_TABS.register(modEventBus);

    // Registered on the game event bus (NeoForge.EVENT_BUS), not the mod bus that the other
    // listeners use.
    NeoForge.EVENT_BUS.addListener(InventoryExchangePermissions::registerPermissionNodes);

    // The payloads are registered under the mod version, so client and server must run the same
    // version.
    packetHandler = new PacketHandler(modEventBus, modContainer.getModInfo().getVersion());
  }

  /**
   * Each provider lambda builds a new implementation object on every lookup. State held in the
   * fields of one returned object is therefore not seen by the next lookup.
   */
  public void registerCapabilities(final RegisterCapabilitiesEvent event) {
    event.registerEntity(InventoryExchangeCapabilities.ABILITY_EMC_CAPABILITY, EntityType.PLAYER,
                         (player, context) -> new AbilityEMCImpl(player));

    event.registerEntity(InventoryExchangeCapabilities.INFINITE_CONTAINER_CAPABILITY, EntityType.PLAYER,
                         (player, context) -> new InfiniteContainerImpl(player));

    event.registerEntity(InventoryExchangeCapabilities.PORTABLE_FURNACE_CAPABILITY, EntityType.PLAYER,
                         (player, context) -> new PortableFurnaceImpl(player));
  }

  /**
   * Each value goes through debugLog, so it appears at info level only in development or with
   * debug logging on.
   */
  private void commonSetup(final FMLCommonSetupEvent event) {
    debugLog("Debug logging enabled = {}", InventoryExchangeCommonConfig.isDebugLoggingEnabled());
    debugLog("Infinite container max rows = {}", InventoryExchangeCommonConfig.getMaxInfiniteContainerRows());
    debugLog("Ultima watch allowed = {}", InventoryExchangeCommonConfig.isUltimaWatchAllowed());
  }
}
