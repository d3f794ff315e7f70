/*
 * Server-side player utilities built around ProjectE's knowledge capability and the mod's own
 * capabilities. They cover learning items, syncing capability state to the client, spending or
 * adding EMC, moving stacks into inventories and handlers, and the Ultima armor effects. Both EMC
 * changes made here go through setEmcAndSync, which stores the value, syncs it and mirrors it into
 * the EMC scoreboard criterion. Learning goes through knowledgeCheck, which condenseFirstItem also
 * calls before it consumes a stack. Beyond the two scoreboard criteria and constant tables, the
 * helpers hold no state.
 */
package solralio.inventoryexchange.utils;

import solralio.inventoryexchange.capabilities.IAbilityEMCProvider;
import solralio.inventoryexchange.capabilities.IInfiniteContainerProvider;
import solralio.inventoryexchange.capabilities.IPortableFurnaceProvider;
import solralio.inventoryexchange.capabilities.InventoryExchangeCapabilities;
import solralio.inventoryexchange.gameObjs.items.UltimaArmor;
import solralio.inventoryexchange.network.packets.to_client.KnowledgeToastPKT;

import java.math.BigInteger;
import java.util.List;

import moze_intel.projecte.api.ItemInfo;
import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.capabilities.PECapabilities;
import moze_intel.projecte.api.event.PlayerAttemptLearnEvent;
import moze_intel.projecte.api.proxy.IEMCProxy;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.network.PacketDistributor;

public final class PlayerHelper {

    /**
     * Registered when the class loads. Scoreboard objectives using these criteria show the values
     * set through updateScore.
     */
    public static final ObjectiveCriteria SCOREBOARD_EMC = ObjectiveCriteria.registerCustom("inventoryexchange:emc");
    public static final ObjectiveCriteria SCOREBOARD_ABILITY_EMC = ObjectiveCriteria.registerCustom("inventoryexchange:ability_emc");

    // Effects are given for this many ticks and refreshed every tick while the set is worn.
    private static final int ULTIMA_EFFECT_TICKS = 400;
    /**
     * Checked by hasFullUltimaSet; all four slots must hold UltimaArmor pieces.
     */
    private static final List<EquipmentSlot> ARMOR_SLOTS = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);

    private PlayerHelper() {
    }

    /** Learns an item with an EMC value the player does not know yet, then syncs and shows the toast. */
    public static void knowledgeCheck(ServerPlayer player, ItemStack stack) {
        // Items with no EMC value are never learned, and the empty check also skips the capability
        // lookup.
        if (stack.isEmpty() || IEMCProxy.INSTANCE.getValue(stack) <= 0) return;
        IKnowledgeProvider knowledge = player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
        if (knowledge == null) return;
        ItemInfo info = ItemInfo.fromStack(stack);
        // Knowledge is tested and stored under the persistent form of the item info, while the
        // event receives both forms.
        ItemInfo cleaned = IEMCProxy.INSTANCE.getPersistentInfo(info);
        if (knowledge.hasKnowledge(cleaned)) return;
        // Any listener can cancel the learn, in which case nothing is stored or sent.
        if (NeoForge.EVENT_BUS.post(new PlayerAttemptLearnEvent(player, info, cleaned)).isCanceled()) return;
        // Sync and toast run only when addKnowledge reports that the entry was newly added.
        if (knowledge.addKnowledge(cleaned)) {
            knowledge.syncKnowledgeChange(player, cleaned, true);
            PacketDistributor.sendToPlayer(player, new KnowledgeToastPKT(stack.copyWithCount(1)));
        }
    }

    public static void containerKnowledgeCheck(ServerPlayer player, AbstractContainerMenu menu) {
        for (Slot slot : menu.slots) {
            // Every slot of the menu is checked, whatever inventory backs it.
            knowledgeCheck(player, slot.getItem());
        }
    }

    /** Sends ability EMC, infinite container, portable furnace and ProjectE knowledge/EMC to the client. */
    public static void syncCapabilities(ServerPlayer player) {
        IAbilityEMCProvider ability = player.getCapability(InventoryExchangeCapabilities.ABILITY_EMC_CAPABILITY);
        if (ability != null) ability.sync(player);
        IInfiniteContainerProvider container = player.getCapability(InventoryExchangeCapabilities.INFINITE_CONTAINER_CAPABILITY);
        if (container != null) container.sync(player);
        IPortableFurnaceProvider furnace = player.getCapability(InventoryExchangeCapabilities.PORTABLE_FURNACE_CAPABILITY);
        if (furnace != null) furnace.sync(player);
        IKnowledgeProvider knowledge = player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
        if (knowledge != null) {
            // The EMC scoreboard is refreshed alongside the knowledge sync.
            knowledge.sync(player);
            updateScore(player, SCOREBOARD_EMC, knowledge.getEmc());
        }
    }

    /** Into the main inventory as vanilla adds items, then into the handler; returns what fits nowhere. */
    public static ItemStack insertIntoInventoryThenHandler(Inventory inventory, IItemHandlerModifiable handler, ItemStack stack) {
        if (stack.isEmpty()) return ItemStack.EMPTY;
        // Inventory.add shrinks the passed stack by what it placed, so afterwards stack itself is
        // the leftover.
        inventory.add(stack);
        // With no handler, the leftover goes straight back to the caller.
        if (stack.isEmpty() || handler == null) return stack.isEmpty() ? ItemStack.EMPTY : stack;
        return insertIntoHandler(handler, stack);
    }

    /** Merges into matching stacks first, then fills empty slots; returns the remainder. */
    public static ItemStack insertIntoHandler(IItemHandler handler, ItemStack stack) {
        ItemStack rest = stack;
        // Pass 0 tops up stacks of the same item and components, and pass 1 fills empty slots.
        // E.g. 40 dirt with one slot at 60 and one empty slot puts 4 into the first and 36 into
        // the empty one.
        for (int pass = 0; pass < 2 && !rest.isEmpty(); pass++) {
            for (int i = 0; i < handler.getSlots() && !rest.isEmpty(); i++) {
                ItemStack in = handler.getStackInSlot(i);
                if (pass == 0 ? ItemStack.isSameItemSameComponents(in, rest) : in.isEmpty()) {
                    // insertItem returns what did not fit, and that becomes the stack tried in the
                    // next slot.
                    rest = handler.insertItem(i, rest, false);
                }
            }
        }
        return rest.isEmpty() ? ItemStack.EMPTY : rest;
    }

    public static void playPickupSound(ServerPlayer player) {
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS,
                0.2F, 1.4F + (float) Math.random() * 0.4F);
    }

    /** Drops every stack at the player and empties the slots; with skipFurnaceCoal slot 1 is left alone. */
    public static void dropAndClearHandler(Player player, IItemHandlerModifiable handler, boolean skipFurnaceCoal) {
        for (int i = 0; i < handler.getSlots(); i++) {
            if (skipFurnaceCoal && i == 1) continue;
            ItemStack stack = handler.getStackInSlot(i);
            if (!stack.isEmpty()) {
                // A copy is spawned before the slot is emptied, so the entity does not share the
                // stack the handler held.
                player.level().addFreshEntity(new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack.copy()));
                handler.setStackInSlot(i, ItemStack.EMPTY);
            }
        }
    }

    public static void clearHandler(IItemHandlerModifiable handler, boolean skipFurnaceCoal) {
        for (int i = 0; i < handler.getSlots(); i++) {
            // Same slot rule as dropAndClearHandler, but the items are discarded instead of
            // dropped.
            if (!(skipFurnaceCoal && i == 1)) handler.setStackInSlot(i, ItemStack.EMPTY);
        }
    }

    public static boolean hasFullUltimaSet(Player player) {
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            // Any other item, including an empty slot, fails the check.
            if (!(player.getItemBySlot(slot).getItem() instanceof UltimaArmor)) return false;
        }
        return true;
    }

    public static void updateUltimaEffects(Player player) {
        // Ambient and without particles; adding the effect again while it runs refreshes its
        // duration.
        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, ULTIMA_EFFECT_TICKS, 0, true, false));
        player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, ULTIMA_EFFECT_TICKS, 0, true, false));
    }

    public static void removeUltimaEffects(Player player) {
        // Removes both effects whatever granted them, not only the ones from the armor.
        player.removeEffect(MobEffects.NIGHT_VISION);
        player.removeEffect(MobEffects.WATER_BREATHING);
    }

    /** Turns the first stack with EMC in the infinite container into knowledge EMC; false when there is none. */
    public static boolean condenseFirstItem(ServerPlayer player) {
        IKnowledgeProvider knowledge = player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
        if (knowledge == null) return false;
        // The loop returns at the first slot with EMC, so one call condenses at most one stack.
        IItemHandlerModifiable handler = InfiniteContainerHelper.getInventory(player);
        for (int i = 0; i < handler.getSlots(); i++) {
            ItemStack stack = handler.getStackInSlot(i);
            long value = stack.isEmpty() ? 0 : IEMCProxy.INSTANCE.getValue(stack);
            if (value <= 0) continue;
            knowledgeCheck(player, stack);
            // BigInteger keeps value times count from overflowing a long; e.g. 64 items at 2048
            // EMC add 131072.
            BigInteger gained = BigInteger.valueOf(value).multiply(BigInteger.valueOf(stack.getCount()));
            handler.setStackInSlot(i, ItemStack.EMPTY);
            setEmcAndSync(player, knowledge, knowledge.getEmc().add(gained));
            return true;
        }
        return false;
    }

    /** One durability point back for value / maxDamage EMC; returns the EMC spent (0 when nothing was repaired). */
    public static double repairItem(ServerPlayer player, ItemStack stack, double availableEmc) {
        if (stack.isEmpty() || !stack.isDamaged()) return 0;
        long value = IEMCProxy.INSTANCE.getValue(stack);
        if (value <= 0) return 0;
        // The cost per point is the item's whole EMC over its maximum damage; e.g. 8192 EMC with
        // 1561 durability costs about 5.25 per point.
        double cost = (double) value / stack.getMaxDamage();
        // When the available EMC cannot cover one point, the stack is left as it is.
        if (cost > availableEmc) return 0;
        stack.setDamageValue(stack.getDamageValue() - 1);
        return cost;
    }

    public static boolean hasRepairableItem(ServerPlayer player) {
        Inventory inv = player.getInventory();
        // Main inventory, armor and offhand are scanned, and any damaged item with EMC counts.
        for (List<ItemStack> list : List.of(inv.items, inv.armor, inv.offhand)) {
            for (ItemStack stack : list) {
                if (!stack.isEmpty() && stack.isDamaged() && IEMCProxy.INSTANCE.getValue(stack) > 0) return true;
            }
        }
        return false;
    }

    /** Each objective of the criteria gets the value, clamped to int. */
    public static void updateScore(ServerPlayer player, ObjectiveCriteria criteria, BigInteger value) {
        // Clamped into the int range first; e.g. 5,000,000,000 becomes 2147483647.
        int score = value.max(BigInteger.valueOf(Integer.MIN_VALUE)).min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue();
        player.getScoreboard().forAllObjectives(criteria, player, access -> access.set(score));
    }

    /** Puts the looked-at block, if known and with EMC, into the empty main hand, as many as the EMC pays for. */
    public static void pickBlockWithEMC(ServerPlayer player) {
        if (!player.getMainHandItem().isEmpty()) return;
        // Uses the player's block reach and ignores fluids.
        HitResult hit = player.pick(player.blockInteractionRange(), 1.0F, false);
        if (!(hit instanceof BlockHitResult blockHit) || hit.getType() != HitResult.Type.BLOCK) return;
        ItemStack stack = new ItemStack(player.level().getBlockState(blockHit.getBlockPos()).getBlock());
        IKnowledgeProvider knowledge = player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
        // Only blocks the player has learned can be picked. A block without an item form gives an
        // empty stack and stops here.
        if (stack.isEmpty() || knowledge == null || !knowledge.hasKnowledge(stack)) return;
        long value = IEMCProxy.INSTANCE.getValue(stack);
        if (value <= 0) return;
        BigInteger emc = knowledge.getEmc();
        // As many as the EMC buys, capped at one full stack; e.g. 1000 EMC at 64 each gives 15,
        // leaving 40.
        int count = emc.divide(BigInteger.valueOf(value)).min(BigInteger.valueOf(stack.getMaxStackSize())).intValue();
        if (count <= 0) return;
        player.setItemInHand(InteractionHand.MAIN_HAND, stack.copyWithCount(count));
        setEmcAndSync(player, knowledge, emc.subtract(BigInteger.valueOf(value).multiply(BigInteger.valueOf(count))));
    }

    /** Gives that much experience; the fraction is one more point with that chance. */
    public static void awardExp(ServerPlayer player, float exp) {
        // E.g. 2.3 gives 2 points, plus a third with a 30 percent chance; a negative amount never
        // gives any points.
        int points = (int) Math.floor(exp);
        float fraction = exp - points;
        if (fraction > 0 && Math.random() < fraction) points++;
        if (points > 0) player.giveExperiencePoints(points);
    }

    public static boolean hasBreakPermission(ServerPlayer player, Level level, BlockPos pos) {
        // Game mode and position restrictions are checked first; after that, any listener
        // cancelling the break event denies it.
        if (player.blockActionRestricted(level, pos, player.gameMode.getGameModeForPlayer())) return false;
        return !NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player)).isCanceled();
    }

    /**
     * Stores the value, syncs it to the client and updates the EMC scoreboard in that order, so
     * the score matches the value just set.
     */
    private static void setEmcAndSync(ServerPlayer player, IKnowledgeProvider knowledge, BigInteger emc) {
        knowledge.setEmc(emc);
        knowledge.syncEmc(player);
        updateScore(player, SCOREBOARD_EMC, emc);
    }
}
