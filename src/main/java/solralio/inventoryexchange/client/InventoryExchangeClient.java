/*
 * Client entry point, loaded only on the physical client and alongside the common mod class. The
 * constructor registers the client config, a config screen factory and three mod-bus listeners:
 * key mappings, screens for three menu types, and client setup. When JEI is loaded, client setup
 * adds a game-bus listener that marks a transmutation screen as it is replaced by JEI's recipe
 * view. It then logs the client config flags.
 */
package solralio.inventoryexchange.client;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.config.InventoryExchangeClientConfig;
import solralio.inventoryexchange.gameObjs.gui.InfiniteContainerScreen;
import solralio.inventoryexchange.gameObjs.gui.PortableFurnaceScreen;
import solralio.inventoryexchange.gameObjs.gui.TransmutationScreen;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeContainerTypes;
import solralio.inventoryexchange.utils.ClientKeyHelper;

import mezz.jei.api.runtime.IRecipesGui;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = InventoryExchange.MODID, dist = Dist.CLIENT)
public class InventoryExchangeClient {

  public InventoryExchangeClient(final ModContainer modContainer, final IEventBus modEventBus) {
    // Client settings live in their own file, separate from the common config.
    modContainer.registerConfig(ModConfig.Type.CLIENT, InventoryExchangeClientConfig.CLIENT_SPEC, "inventoryexchange/client.toml");
    // Uses NeoForge's generic ConfigurationScreen, which is built from the registered config
    // specs.
    modContainer.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);

    modEventBus.addListener(this::registerKeybindings);
    modEventBus.addListener(this::registerScreens);
    modEventBus.addListener(this::clientSetup);
  }

  private void registerKeybindings(final RegisterKeyMappingsEvent event) {
    ClientKeyHelper.registerKeyBindings(event);
  }

  private void registerScreens(final RegisterMenuScreensEvent event) {
    // The menu types are resolved with get() inside this event, after registration, rather than in
    // the constructor where the deferred holders are not yet bound.
    event.register(InventoryExchangeContainerTypes.INFINITE_CONTAINER.get(),
            (menu, inventory, title) -> new InfiniteContainerScreen(menu, inventory, title));
    event.register(InventoryExchangeContainerTypes.PORTABLE_FURNACE.get(),
            (menu, inventory, title) -> new PortableFurnaceScreen(menu, inventory, title));
    event.register(InventoryExchangeContainerTypes.TRANSMUTATION_CONTAINER.get(),
            (menu, inventory, title) -> new TransmutationScreen(menu, inventory, title));
  }

  private void clientSetup(final FMLClientSetupEvent evt) {
    // The listener is added only when JEI is loaded, so the check against JEI's IRecipesGui type
    // never runs without JEI present.
    if (ModList.get().isLoaded("jei")) {
      // LOWEST priority runs after other listeners, so the check sees the final new screen even if
      // an earlier listener replaced it.
      NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, (ScreenEvent.Opening event) -> {
        if (event.getCurrentScreen() instanceof TransmutationScreen screen &&
                event.getNewScreen() instanceof IRecipesGui) {
          // Marks the screen being left so it can tell that it is closing because the view is
          // moving to JEI.
          screen.switchingToJEI = true;
        }
      });
    }

    // These client flags go through debugLog, so they appear at info level only in development or
    // with debug logging enabled.
    InventoryExchange.debugLog("Condensing Limited = {}", InventoryExchangeClientConfig.isCondensingLimited());
    InventoryExchange.debugLog("Feeding Limited = {}", InventoryExchangeClientConfig.isFeedingLimited());
    InventoryExchange.debugLog("Repairing Limited = {}", InventoryExchangeClientConfig.isRepairingLimited());
    InventoryExchange.debugLog("Smelting Limited = {}", InventoryExchangeClientConfig.isSmeltingLimited());
  }
}
