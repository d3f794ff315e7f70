/*
 * Teaches a player every registered item with a positive EMC value through ProjectE's knowledge
 * capability, then syncs that knowledge to the player and tells them in chat. Only the server does
 * the work; the client just reports success so the hand swings. The tome is never used up, since
 * the held stack is returned unchanged.
 */
package solralio.inventoryexchange.gameObjs.items;

import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import moze_intel.projecte.api.ItemInfo;
import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.capabilities.PECapabilities;
import moze_intel.projecte.api.proxy.IEMCProxy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Use teaches the player every item that has an EMC value.
 */
public class TomeOfKnowledge extends Item {

    public TomeOfKnowledge(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            IKnowledgeProvider knowledge = serverPlayer.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
            // Without the knowledge capability nothing is learned and the use fails.
            if (knowledge == null) return InteractionResultHolder.fail(stack);
            for (Item item : BuiltInRegistries.ITEM) {
                ItemStack itemStack = new ItemStack(item);
                // Items whose default stack is empty, such as air, are skipped, as are items with
                // no EMC.
                if (itemStack.isEmpty() || IEMCProxy.INSTANCE.getValue(itemStack) <= 0) continue;
                // Knowledge is added in the persistent form of each item's info.
                knowledge.addKnowledge(IEMCProxy.INSTANCE.getPersistentInfo(ItemInfo.fromStack(itemStack)));
            }
            // A single sync after the loop sends all the new knowledge at once.
            knowledge.sync(serverPlayer);
            serverPlayer.sendSystemMessage(InventoryExchangeLang.TOME_OF_KNOWLEDGE_LEARNED.translate());
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
