/*
 * Registers four data attachments and supplies a helper that duplicates item handlers. Each
 * attachment type pairs a factory for its default value with a codec used to save it and a copy
 * handler. Each also sets copyOnDeath, so the data carries over to the player entity created after
 * death. The suppliers run when the register fires, not when this class loads.
 */
package solralio.inventoryexchange.gameObjs.registries;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredHolder;
import solralio.inventoryexchange.gameObjs.registration.InventoryExchangeDeferredRegister;
import solralio.inventoryexchange.impl.capability.AbilityEMCImpl;
import solralio.inventoryexchange.impl.capability.InfiniteContainerImpl;
import solralio.inventoryexchange.impl.capability.PlayerSettingsImpl;
import solralio.inventoryexchange.impl.capability.PortableFurnaceImpl;

import it.unimi.dsi.fastutil.ints.Int2ObjectFunction;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class InventoryExchangeAttachmentTypes {

  private InventoryExchangeAttachmentTypes() {}

  public static final InventoryExchangeDeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = new InventoryExchangeDeferredRegister<>(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, InventoryExchange.MODID);

  /**
   * The cast picks the Supplier form of builder, so the default value is made without looking at
   * the holder. The other three use the form that takes the holder and ignore it.
   */
  public static final InventoryExchangeDeferredHolder<AttachmentType<?>, AttachmentType<AbilityEMCImpl.AbilityEMCAttachment>> ABILITY_EMC =
          ATTACHMENT_TYPES.register("ability_emc", () -> AttachmentType.builder((Supplier<AbilityEMCImpl.AbilityEMCAttachment>) AbilityEMCImpl.AbilityEMCAttachment::new)
                  .serialize(AbilityEMCImpl.AbilityEMCAttachment.CODEC)
                  .copyHandler(AbilityEMCImpl.AbilityEMCAttachment::copy)
                  .copyOnDeath().build());

  public static final InventoryExchangeDeferredHolder<AttachmentType<?>, AttachmentType<InfiniteContainerImpl.InfiniteContainerAttachment>> INFINITE_CONTAINER =
          ATTACHMENT_TYPES.register("infinite_container", () -> AttachmentType.builder(holder -> new InfiniteContainerImpl.InfiniteContainerAttachment())
                  .serialize(InfiniteContainerImpl.CODEC)
                  .copyHandler(InfiniteContainerImpl.InfiniteContainerAttachment::copy)
                  .copyOnDeath().build());

  public static final InventoryExchangeDeferredHolder<AttachmentType<?>, AttachmentType<PortableFurnaceImpl.PortableFurnaceAttachment>> PORTABLE_FURNACE =
          ATTACHMENT_TYPES.register("portable_furnace", () -> AttachmentType.builder(holder -> new PortableFurnaceImpl.PortableFurnaceAttachment())
                  .serialize(PortableFurnaceImpl.CODEC)
                  .copyHandler(PortableFurnaceImpl.PortableFurnaceAttachment::copy)
                  .copyOnDeath().build());

  public static final InventoryExchangeDeferredHolder<AttachmentType<?>, AttachmentType<PlayerSettingsImpl.PlayerSettingsAttachment>> PLAYER_SETTINGS =
          ATTACHMENT_TYPES.register("player_settings", () -> AttachmentType.builder(holder -> new PlayerSettingsImpl.PlayerSettingsAttachment())
                  .serialize(PlayerSettingsImpl.CODEC)
                  .copyHandler(PlayerSettingsImpl.PlayerSettingsAttachment::copy)
                  .copyOnDeath().build());



  /**
   * Creates a handler through handlerCreator with the source's slot count, then copies each
   * non-empty stack into the same slot. Empty slots stay as the new handler created them. With 3
   * slots and a stack only in slot 1, it calls handlerCreator.get(3) and then setStackInSlot(1,
   * copy) once. Because the stacks are copied, changing the result leaves the source handler
   * unchanged.
   */
  public static <HANDLER extends IItemHandlerModifiable> HANDLER copyHandler(IItemHandler handler, Int2ObjectFunction<HANDLER> handlerCreator) {
    int slots = handler.getSlots();
    HANDLER handlerCopy = handlerCreator.get(slots);
    for (int i = 0; i < slots; i++) {
      ItemStack stack = handler.getStackInSlot(i);
      if (!stack.isEmpty()) {
        handlerCopy.setStackInSlot(i, stack.copy());
      }
    }
    return handlerCopy;
  }

}
