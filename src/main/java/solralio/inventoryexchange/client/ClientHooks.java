/*
 * Client-only helper that queues a knowledge toast for an item. The toast gets a one-item copy, so
 * it ignores the stack's count and does not share the caller's stack.
 */
package solralio.inventoryexchange.client;

import solralio.inventoryexchange.client.toast.KnowledgeToast;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public final class ClientHooks {

  private ClientHooks() {}

  public static void showKnowledgeToast(final ItemStack stack) {
    final Minecraft mc = Minecraft.getInstance();

    if (mc != null) {
      mc.getToasts().addToast(new KnowledgeToast(stack.copyWithCount(1)));
    }
  }
}
