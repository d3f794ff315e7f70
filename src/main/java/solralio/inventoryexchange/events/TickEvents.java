/*
 * Runs per-player tick logic that spends ProjectE knowledge EMC and the mod's ability EMC pool on
 * flight, auto-feeding, repairing and smelting. Before each tick it refreshes the Ultima effects.
 * After each server tick it runs InternalAbilities.tick, charges flight, plays sounds when flight
 * starts or stops, then handles condensing, feeding, repairing and portable furnace smelting in
 * that order. Ability EMC counts hundredths of an EMC, so the flight and repair steps convert
 * between the two pools at that scale. A limited toggle is marked complete once its step finds
 * nothing left to do.
 */
package solralio.inventoryexchange.events;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.capabilities.IAbilityEMCProvider;
import solralio.inventoryexchange.capabilities.InventoryExchangeCapabilities;
import solralio.inventoryexchange.gameObjs.container.PortableFurnaceMenu;
import solralio.inventoryexchange.handlers.InternalAbilities;
import solralio.inventoryexchange.impl.capability.PortableFurnaceImpl;
import solralio.inventoryexchange.utils.CondensingToggle;
import solralio.inventoryexchange.utils.FeedingToggle;
import solralio.inventoryexchange.utils.PlayerHelper;
import solralio.inventoryexchange.utils.PortableFurnaceHelper;
import solralio.inventoryexchange.utils.RepairingToggle;
import solralio.inventoryexchange.utils.SmeltingToggle;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.capabilities.PECapabilities;
import moze_intel.projecte.gameObjs.registries.PESoundEvents;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = InventoryExchange.MODID)
public class TickEvents {

	/**
	 * Last flight state seen for each player UUID; it is written only when the state changes, and
	 * a missing entry counts as not flying.
	 */
	private static final Map<UUID, Boolean> wasFlyingMap = new HashMap<>();

	/**
	 * Ability EMC charged per tick of flight, which is 0.32 EMC at the hundredths scale.
	 */
	private static final int FLYING_COST = 32;
	/**
	 * Knowledge EMC spent for each feed that restores FEED_POINTS food and FEED_SATURATION
	 * saturation.
	 */
	private static final int FEED_COST = 128;
	private static final int FEED_POINTS = 4;
	private static final float FEED_SATURATION = 2.4F;

	@SubscribeEvent
	public static void onPlayerTickPre(final PlayerTickEvent.Pre event) {
		//Refresh the Ultima effects while the full set is worn
		Player player = event.getEntity();
		// There is no side check, so this runs for client and server players alike.
		if (PlayerHelper.hasFullUltimaSet(player)) {
			PlayerHelper.updateUltimaEffects(player);
		}
	}

	@SubscribeEvent
	public static void onPlayerTickPost(final PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) {
			return;
		}
		// The flight state is read before InternalAbilities.tick runs, so this tick's charge and
		// sounds use the state from before that call.
		boolean isFlying = serverPlayer.getAbilities().flying;
		boolean wasFlying = wasFlyingMap.getOrDefault(serverPlayer.getUUID(), false);
		InternalAbilities.tick(serverPlayer);


		BigInteger emc;
		IKnowledgeProvider knowledge = serverPlayer.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
		IAbilityEMCProvider abilityEMC = serverPlayer.getCapability(InventoryExchangeCapabilities.ABILITY_EMC_CAPABILITY);

		if (isFlying && !serverPlayer.isCreative() && !serverPlayer.isSpectator()) {
			// EMC is worked out on the whole BigInteger here and below, so no balance is cut short.
			if (abilityEMC.getEmc().compareTo(BigInteger.valueOf(FLYING_COST)) >= 0) {
				//Pay the flight cost from ability EMC if it is enough
				emc = abilityEMC.getEmc().subtract(BigInteger.valueOf(FLYING_COST));
				abilityEMC.setEmc(emc);
				abilityEMC.sync(serverPlayer);
			} else if (knowledge.getEmc().signum() > 0) {
				//Convert one EMC into 100 ability EMC and pay the flight cost from it
				emc = abilityEMC.getEmc().add(BigInteger.valueOf(100 - FLYING_COST));
				// Example: ability EMC 20 and knowledge EMC 5 become 88 and 4, because one EMC
				// adds 100 and the 32 flight cost is taken from it. With too little ability EMC
				// and no knowledge EMC, flight costs nothing this tick.
				abilityEMC.setEmc(emc);
				abilityEMC.sync(serverPlayer);
				emc = knowledge.getEmc().subtract(BigInteger.ONE);
				knowledge.setEmc(emc);
				knowledge.syncEmc(serverPlayer);
			}
		}

		if (isFlying && !wasFlying) {
			//When starting to fly again, produce Flight "Powering Sounds"
			serverPlayer.level().playSound(null, serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), PESoundEvents.HEAL.get(), SoundSource.PLAYERS,
					0.8F, 1.0F);
			// The map changes only on a start or stop, so an unchanged state needs no write.
			wasFlyingMap.put(serverPlayer.getUUID(), isFlying);
		} else if (wasFlying && !isFlying) {
			//When stopping flying again, produce Flight "Unpowering Sounds"
			serverPlayer.level().playSound(null, serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), PESoundEvents.UNCHARGE.get(), SoundSource.PLAYERS,
					0.8F, 1.0F);
			wasFlyingMap.put(serverPlayer.getUUID(), isFlying);
		}

		if (CondensingToggle.isEnabled(serverPlayer)) {
			// A limited condensing toggle ends on the first tick where condenseFirstItem reports
			// failure.
			boolean condensingSuccess = PlayerHelper.condenseFirstItem(serverPlayer);
			if (!condensingSuccess && CondensingToggle.isLimited(serverPlayer)) {
				CondensingToggle.setComplete(serverPlayer);
			}
		}
		if (FeedingToggle.isEnabled(serverPlayer)) {
			// At food level 16 or less, out of 20, the player is fed on every tick while knowledge
			// EMC covers FEED_COST; creative and spectator players are never fed.
			if (serverPlayer.getFoodData().getFoodLevel() <= 16) {
				if (!serverPlayer.isCreative() && !serverPlayer.isSpectator() && knowledge.getEmc().compareTo(BigInteger.valueOf(FEED_COST)) >= 0) {
					serverPlayer.getFoodData().eat(FEED_POINTS, FEED_SATURATION);
					serverPlayer.level().playSound(null, serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), SoundEvents.GENERIC_EAT, SoundSource.PLAYERS,
							0.8F, 1.0F);

					//Consume EMC
					emc = knowledge.getEmc().subtract(BigInteger.valueOf(FEED_COST));
					knowledge.setEmc(emc);
					knowledge.syncEmc(serverPlayer);
				}
			} else if (FeedingToggle.isLimited(serverPlayer)) {
				// Above 16 food a limited feeding toggle ends, even if it never fed.
				FeedingToggle.setComplete(serverPlayer);
			}
		}
		if (RepairingToggle.isEnabled(serverPlayer)) {
			//Calculate full available EMC, with ability EMC counted in hundredths
			double availableEMC = knowledge.getEmc().doubleValue() + abilityEMC.getEmc().intValue() / 100D;
			double spentEMC = 0D;
			for (ItemStack itemStack : serverPlayer.getInventory().items) {
				// Each repairItem call gets only the budget left after earlier items, and its
				// return is added to spentEMC; the main inventory is handled first, then armor,
				// then the offhand.
				spentEMC += PlayerHelper.repairItem(serverPlayer, itemStack, availableEMC - spentEMC);
			}
			for (ItemStack itemStack : serverPlayer.getInventory().armor) {
				spentEMC += PlayerHelper.repairItem(serverPlayer, itemStack, availableEMC - spentEMC);
			}
			for (ItemStack itemStack : serverPlayer.getInventory().offhand) {
				spentEMC += PlayerHelper.repairItem(serverPlayer, itemStack, availableEMC - spentEMC);
			}
			if (spentEMC > 0D) {
				//Take the whole EMC spent past the ability EMC from the knowledge EMC, and store the
				//fractional part in hundredths as ability EMC
				long totalEmc = (long) Math.floor(abilityEMC.getEmc().intValue() / 100D - spentEMC);
				emc = BigInteger.valueOf((long) Math.floor((abilityEMC.getEmc().intValue() / 100D - spentEMC - totalEmc) * 100D));
				knowledge.setEmc(knowledge.getEmc().add(BigInteger.valueOf(totalEmc)));
				knowledge.syncEmc(serverPlayer);

				abilityEMC.setEmc(emc);
				abilityEMC.sync(serverPlayer);
			} else if (RepairingToggle.isLimited(serverPlayer) && !PlayerHelper.hasRepairableItem(serverPlayer)) {
				RepairingToggle.setComplete(serverPlayer);
			}
		}
		// Smelting is skipped for spectators and while the portable furnace menu is open.
		if (!serverPlayer.isSpectator() && !(serverPlayer.containerMenu instanceof PortableFurnaceMenu)) {
			// A new PortableFurnaceImpl is built for this call on every tick that passes the
			// guard, whatever the toggle says, and the call's result is not used.
			PortableFurnaceHelper.smeltOneIfPossible(serverPlayer, new PortableFurnaceImpl(serverPlayer).getInventory());
			if (SmeltingToggle.isEnabled(serverPlayer) && !serverPlayer.isCreative()) {
				//The player has smelting enabled
				boolean smeltingSuccess = PortableFurnaceHelper.smeltOneIfPossible(serverPlayer);
				if (!smeltingSuccess && SmeltingToggle.isLimited(serverPlayer)) {
					SmeltingToggle.setComplete(serverPlayer);
				}
			}
		}
	}
}
