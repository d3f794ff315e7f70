/*
 * Registers creative mode tabs through the shared deferred register. Once it is registered on a
 * bus, it also hands each tab contents build event to a consumer given at construction, which can
 * add entries to tabs that already exist. registerMain builds the mod's own tab from a translated
 * title, an icon and a caller-supplied builder step. register(bus) must be called for either part
 * to take effect.
 */
package solralio.inventoryexchange.gameObjs.registration.impl;

import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredHolder;
import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredRegister;
import solralio.inventoryexchange.utils.text.IHasTranslationKey;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.jetbrains.annotations.NotNull;

public class CreativeTabDeferredRegister extends InventoryExchangeDeferredRegister<CreativeModeTab> {

  private final String modid;
  private final Consumer<BuildCreativeModeTabContentsEvent> addToExistingTabs;

  public CreativeTabDeferredRegister(String modid, Consumer<BuildCreativeModeTabContentsEvent> addToExistingTabs) {
    super(Registries.CREATIVE_MODE_TAB, modid);
    this.modid = modid;
    this.addToExistingTabs = addToExistingTabs;
  }

  /**
   * Also listens for the tab contents event, so the vanilla tabs get this mod's items.
   */
  @Override
  public void register(@NotNull IEventBus bus) {
    super.register(bus);
    // Added after super.register, so the registry entries and the contents listener both go onto
    // the one bus handed in.
    bus.addListener(BuildCreativeModeTabContentsEvent.class, addToExistingTabs);
  }

  /**
   * The mod's own tab, named after the mod id. The operator adds the contents.
   */
  public InventoryExchangeDeferredHolder<CreativeModeTab, CreativeModeTab> registerMain(IHasTranslationKey title, ItemLike icon, UnaryOperator<CreativeModeTab.Builder> operator) {
    // The entry name is the mod id itself. The icon is a supplier, so its ItemStack is only made
    // when the tab asks for it.
    return register(modid, () -> operator.apply(CreativeModeTab.builder()
            .title(Component.translatable(title.getTranslationKey()))
            .icon(() -> new ItemStack(icon))
    ).build());
  }

}
