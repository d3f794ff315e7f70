/*
 * Subscribes static NeoForge listeners that keep a server player's ProjectE knowledge, EMC and
 * extra item handlers in step with gameplay. Item pickups, crafting, smelting, container use and
 * right-clicked blocks pass items to PlayerHelper knowledge checks. Pickups go into the player
 * inventory and then the infinite container, replacing the normal pickup. Login, respawn,
 * dimension change, container open and close, and cloning all end in
 * PlayerHelper.syncCapabilities. A death without keep-inventory drops and clears the handlers and
 * zeroes both EMC pools. The full Ultima set cancels most damage, and earned advancements grant
 * their recipe rewards.
 */
package solralio.inventoryexchange.events;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.capabilities.IAbilityEMCProvider;
import solralio.inventoryexchange.capabilities.InventoryExchangeCapabilities;
import solralio.inventoryexchange.utils.InfiniteContainerHelper;
import solralio.inventoryexchange.utils.PlayerHelper;
import solralio.inventoryexchange.utils.PortableFurnaceHelper;

import java.math.BigInteger;
import java.util.List;

import moze_intel.projecte.PECore;
import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.capabilities.PECapabilities;

import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = InventoryExchange.MODID)
public class PlayerEvents {

	@SubscribeEvent
	public static void onEntityItemPickupPre(ItemEntityPickupEvent.Pre event) {
		// Pickup is handled only on the server; for any other player the event is left as it came.
		if (!(event.getPlayer() instanceof ServerPlayer serverPlayer)) {
			return;
		}

		ItemEntity itemEntity = event.getItemEntity();
		ItemStack itemStack = itemEntity.getItem();
		// The knowledge check runs before the empty and pickup-delay guards, so an item is checked
		// even while it cannot yet be picked up.
		PlayerHelper.knowledgeCheck(serverPlayer, itemStack);
		if (itemStack.isEmpty() || itemEntity.hasPickUpDelay()) {
			return;
		}
		//Insert into the player inventory first, then into the infinite container; whatever is left is the remainder
		ItemStack remainderStack = PlayerHelper.insertIntoInventoryThenHandler(serverPlayer.getInventory(), InfiniteContainerHelper.getInventory(serverPlayer), itemStack.copy());

		// Only a copy was inserted, so itemStack still holds the original count here; a stack of
		// 64 with 10 left over gives pickedUpCount 54.
		int pickedUpCount = itemStack.getCount() - remainderStack.getCount();
		if (pickedUpCount > 0) {
			// FALSE stops the normal pickup from moving the stack a second time; when nothing fit,
			// the event is not changed and its default pickup decision stands.
			event.setCanPickup(TriState.FALSE);
			if (remainderStack.isEmpty()) {
				//Entirely picked up. Get rid of it
				event.getItemEntity().discard();
				// The entity is gone, so its stack is set to the amount taken; after a partial pickup
				// the entity keeps only what did not fit.
				itemStack.setCount(pickedUpCount);
			} else {
				// Partial pickup: the entity stays in the world holding only the leftover, 10
				// items in the example above.
				itemStack.setCount(remainderStack.getCount());
			}
			PlayerHelper.playPickupSound(serverPlayer);
			// The stat and the pickup notification use pickedUpCount, not the stack's new count,
			// so a partial pickup reports only what was taken.
			serverPlayer.awardStat(Stats.ITEM_PICKED_UP.get(itemStack.getItem()), pickedUpCount);
			serverPlayer.onItemPickup(itemEntity);
		}
	}

	@SubscribeEvent
	public static void onContainerOpen(PlayerContainerEvent.Open event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			// Both open and close scan the container, so items placed into it while it was open
			// are checked when it closes.
			PlayerHelper.containerKnowledgeCheck(serverPlayer, event.getContainer());
			PlayerHelper.syncCapabilities(serverPlayer);
		}
	}

	@SubscribeEvent
	public static void onContainerClose(PlayerContainerEvent.Close event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			PlayerHelper.containerKnowledgeCheck(serverPlayer, event.getContainer());
			PlayerHelper.syncCapabilities(serverPlayer);
		}
	}

	@SubscribeEvent
	public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			PlayerHelper.knowledgeCheck(serverPlayer, event.getCrafting());
		}
	}

	@SubscribeEvent
	public static void onItemSmelted(PlayerEvent.ItemSmeltedEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			PlayerHelper.knowledgeCheck(serverPlayer, event.getSmelting());
		}
	}

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			Block block = event.getLevel().getBlockState(event.getPos()).getBlock();
			if (block == null) {
				return;
			}
			// A block with no item form gives an empty (air) stack, which the next guard skips.
			ItemStack itemStack = new ItemStack(block);
			if (itemStack.isEmpty()) {
				return;
			}
			PlayerHelper.knowledgeCheck(serverPlayer, itemStack);
		}
	}

	@SubscribeEvent
	public static void respawnEvent(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			PlayerHelper.syncCapabilities(serverPlayer);
		}
	}

	@SubscribeEvent
	public static void playerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			PlayerHelper.syncCapabilities(serverPlayer);
		}
	}

	@SubscribeEvent
	public static void playerConnect(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			PlayerHelper.syncCapabilities(serverPlayer);
		}
	}

	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		Player oldPlayer = event.getOriginal();
		Player newPlayer = event.getEntity();
		if (newPlayer instanceof ServerPlayer newServerPlayer) {
			// Clone also fires without a death, for example when leaving the End; then this branch
			// is skipped and only the final sync runs.
			if (event.isWasDeath() && !newPlayer.level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
				//Only drop and clear the item handlers if keep inventory is off
				PlayerHelper.dropAndClearHandler(oldPlayer, InfiniteContainerHelper.getInventory(oldPlayer), false);
				// The old player's handlers drop their contents into the world before the new
				// player's handlers are emptied, so the new player starts with empty handlers
				// whatever cloning left in them.
				PlayerHelper.dropAndClearHandler(oldPlayer, PortableFurnaceHelper.getInventory(oldPlayer), true);

				PlayerHelper.clearHandler(InfiniteContainerHelper.getInventory(newPlayer), false);
				PlayerHelper.clearHandler(PortableFurnaceHelper.getInventory(newPlayer), true);
				//And reset knowledge and EMC
				IKnowledgeProvider oldKnowledge = oldPlayer.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
				IAbilityEMCProvider oldAbilityEMC = oldPlayer.getCapability(InventoryExchangeCapabilities.ABILITY_EMC_CAPABILITY);
				IKnowledgeProvider newKnowledge = newPlayer.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
				IAbilityEMCProvider newAbilityEMC = newPlayer.getCapability(InventoryExchangeCapabilities.ABILITY_EMC_CAPABILITY);
				//Zero old and new knowledge EMC and ability EMC
				oldKnowledge.setEmc(BigInteger.ZERO);
				// Only the old player is synced here; the new player's zeroed values reach the
				// client through syncCapabilities below.
				oldKnowledge.syncEmc((ServerPlayer) oldPlayer);
				oldAbilityEMC.setEmc(BigInteger.ZERO);
				oldAbilityEMC.sync((ServerPlayer) oldPlayer);
				newKnowledge.setEmc(BigInteger.ZERO);
				newAbilityEMC.setEmc(BigInteger.ZERO);
				PECore.debugLog("Reset knowledge and EMC for {}", newServerPlayer.getName());
			}

			// Runs on every clone, death or not, so the new player entity always sends its
			// capability values.
			PlayerHelper.syncCapabilities(newServerPlayer);
		}
	}

	@SubscribeEvent
	public static void onLivingDamagePre(LivingDamageEvent.Pre event) {
		//The full Ultima set blocks all damage except kill damage and damage that bypasses invulnerability
		if (event.getEntity() instanceof Player player && PlayerHelper.hasFullUltimaSet(player)) {
			DamageSource src = event.getSource();
			if (!src.is(DamageTypes.GENERIC_KILL) && !src.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
				// The damage is set to zero rather than the event being cancelled.
				event.setNewDamage(0);
			}
		}
	}

	@SubscribeEvent
	public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
		//Listen to armor changes, and remove the Ultima effects once the full set is no longer worn
		if (event.getEntity() instanceof Player player && (event.getSlot() == EquipmentSlot.HEAD || event.getSlot() == EquipmentSlot.CHEST ||
				event.getSlot() == EquipmentSlot.LEGS || event.getSlot() == EquipmentSlot.FEET) && !PlayerHelper.hasFullUltimaSet(player)) {
			// Only the four armor slots are checked, so a hand slot change never removes the
			// effects.
			PlayerHelper.removeUltimaEffects(player);
		}
	}

	@SubscribeEvent
	public static void onAdvancementEarn(AdvancementEvent.AdvancementEarnEvent event) {
		//Learn the recipes an advancement unlocks when it is achieved
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			AdvancementRewards rewards = event.getAdvancement().value().rewards();
			List<ResourceLocation> recipeIds = rewards.recipes();
			// An advancement with no recipe rewards, as a null or empty list, grants nothing.
			if (recipeIds == null || recipeIds.isEmpty()) {
				return;
			}
			// Unlocks every listed recipe id for the player at once.
			serverPlayer.awardRecipesByKey(recipeIds);
		}
	}
}
