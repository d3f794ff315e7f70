package solralio.inventoryexchange.utils;

import solralio.inventoryexchange.impl.capability.PortableFurnaceImpl;

import java.math.BigInteger;
import java.util.Optional;

import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.capabilities.PECapabilities;
import moze_intel.projecte.api.proxy.IEMCProxy;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/** Shared headless smelting helper for the in-player PortableFurnace. Consumes 16 EMC per completed smelt. */
public final class PortableFurnaceHelper {


    private PortableFurnaceHelper(){

    }

    /**
     * Builds a fresh PortableFurnaceImpl per call, so the handler returned reflects whatever state
     * that impl reads from the player at the time of the call.
     */
    public static IItemHandlerModifiable getInventory(Player player){
        return new PortableFurnaceImpl(player).getInventory();
    }

    /**
     * Pushes the player's portable furnace state to the client; called after every successful
     * smelt in the slot-based path.
     */
    public static void sync(ServerPlayer serverPlayer){
        new PortableFurnaceImpl(serverPlayer).sync(serverPlayer);
    }

    /** Smelt exactly one item of the given handler's slot 0 if possible; returns true if something advanced. */
    public static boolean smeltOneIfPossible(ServerPlayer serverPlayer, IItemHandlerModifiable handler){
        // requires slot 0 and sufficient EMC
        ItemStack in = handler.getStackInSlot(0);
        // An empty input slot means nothing to smelt, so no recipe lookup or EMC check happens.
        if(in.isEmpty()) return false;
        // find matching recipe for template
        ItemStack tmpl = recipeFor(serverPlayer, in);
        // No smelting recipe for the input leaves both slots untouched and costs no EMC.
        if(tmpl.isEmpty()) return false;
        // Affordability is checked before any slot is written, so a player with less than 16 EMC
        // never gets output without paying.
        if(!canAfford(serverPlayer)) return false;
        // write into slot 2
        ItemStack out = handler.getStackInSlot(2);
        // An empty output slot takes a single copy of the result, regardless of how many the
        // recipe would yield.
        if(out.isEmpty()){
            ItemStack one = tmpl.copy();
            one.setCount(1);
            handler.setStackInSlot(2, one);
        }else{
            // compatible only if same
            if(!ItemStack.isSameItemSameComponents(out, tmpl)) return false;
            // A full output stack blocks the smelt before the input is consumed, so nothing is
            // lost.
            if(out.getCount() >= out.getMaxStackSize()) return false;
            out.grow(1);
            handler.setStackInSlot(2, out);
        }
        // consume 1 from input
        in.shrink(1);
        // Replaces a drained stack with the shared EMPTY constant before writing it back to slot
        // 0.
        if(in.isEmpty()) in = ItemStack.EMPTY;
        handler.setStackInSlot(0, in);
        // withdraw 16 EMC
        withdrawEmc(serverPlayer, 1);
        // sync
        sync(serverPlayer);
        return true;
    }

    // ------------------ Regular Furnace Helper ------------------

    /**
     * Smelt exactly one item from the player's inventory if possible. Returns true when EMC is insufficient or a
     * smeltable candidate was found (even if its result did not fit), false when nothing could be smelted.
     */
    public static boolean smeltOneIfPossible(ServerPlayer serverPlayer){
        // requires sufficient EMC
        if(!canAfford(serverPlayer)) return true;

        // Main inventory is scanned before the infinite container, and the first usable candidate
        // ends the scan, so at most one item is smelted per call.
        Level level = serverPlayer.level();
        Inventory inv = serverPlayer.getInventory();

        // Try main inventory first
        for(int i = 0; i < inv.items.size(); i++){
            ItemStack itemStack = inv.items.get(i);
            if(itemStack.isEmpty()) continue;

            // only items without an EMC value are smelted
            long emcValue = IEMCProxy.INSTANCE.getValue(itemStack);
            // Items that already have an EMC value are skipped; only items with no value are
            // turned into something that has one.
            if(emcValue > 0) continue;

            ItemStack one = itemStack.copyWithCount(1);
            Optional<RecipeHolder<SmeltingRecipe>> recipe = level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(one), level);
            if(recipe.isEmpty()) continue;

            ItemStack result = recipe.get().value().assemble(new SingleRecipeInput(one), level.registryAccess());
            if(result.isEmpty()) continue;

            // check if result has EMC value
            long resultEmcValue = IEMCProxy.INSTANCE.getValue(result);
            // Results without an EMC value are skipped, so a smelt here always turns a valueless
            // item into a valued one.
            if(resultEmcValue <= 0) continue;

            // Try to insert into player inventory + infinite container handler
            ItemStack remainder = PlayerHelper.insertIntoInventoryThenHandler(
                    serverPlayer.getInventory(), InfiniteContainerHelper.getInventory(serverPlayer), result.copy());

            // If any part of the result did not fit, the input and EMC stay untouched, but the
            // method still returns true below.
            if(remainder.isEmpty()){
                // Success: consume EMC and input
                withdrawEmc(serverPlayer);
                itemStack.shrink(1);
                if(itemStack.isEmpty()) inv.items.set(i, ItemStack.EMPTY);

                // Post event
                NeoForge.EVENT_BUS.post(new PlayerEvent.ItemSmeltedEvent(serverPlayer, result.copy()));

                // Award experience
                float exp = getSmeltingExperienceFromInput(level, one);
                // Experience comes from the input recipe times the count of the single-item copy,
                // so one smelt gives one recipe's worth, e.g. 0.7.
                if(exp > 0) PlayerHelper.awardExp(serverPlayer, exp);

                // Award stats
                serverPlayer.awardStat(Stats.ITEM_CRAFTED.get(result.getItem()), result.getCount());
            }
            // Returning here stops after the first smeltable candidate, whether or not its result
            // fit.
            return true;
        }

        // Try infinite container handler
        IItemHandlerModifiable handler = InfiniteContainerHelper.getInventory(serverPlayer);
        // Same rules as the main inventory loop, applied to the infinite container slots.
        int slots = handler.getSlots();
        for(int i = 0; i < slots; i++){
            ItemStack itemStack = handler.getStackInSlot(i);
            if(itemStack.isEmpty()) continue;

            // only items without an EMC value are smelted
            long emcValue = IEMCProxy.INSTANCE.getValue(itemStack);
            if(emcValue > 0) continue;

            ItemStack one = itemStack.copyWithCount(1);
            Optional<RecipeHolder<SmeltingRecipe>> recipe = level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(one), level);
            if(recipe.isEmpty()) continue;

            ItemStack result = recipe.get().value().assemble(new SingleRecipeInput(one), level.registryAccess());
            if(result.isEmpty()) continue;

            // check if result has EMC value
            long resultEmcValue = IEMCProxy.INSTANCE.getValue(result);
            if(resultEmcValue <= 0) continue;

            // Try to insert into player inventory + infinite container handler
            ItemStack remainder = PlayerHelper.insertIntoInventoryThenHandler(
                    serverPlayer.getInventory(), InfiniteContainerHelper.getInventory(serverPlayer), result.copy());

            if(remainder.isEmpty()){
                // Success: consume EMC and input
                withdrawEmc(serverPlayer);
                itemStack.shrink(1);
                // The shrunk stack is written back through the handler so the container records
                // the change.
                handler.setStackInSlot(i, itemStack.isEmpty() ? ItemStack.EMPTY : itemStack);

                // Post event
                NeoForge.EVENT_BUS.post(new PlayerEvent.ItemSmeltedEvent(serverPlayer, result.copy()));

                // Award experience
                float exp = getSmeltingExperienceFromInput(level, one);
                if(exp > 0) PlayerHelper.awardExp(serverPlayer, exp);

                // Award stats
                serverPlayer.awardStat(Stats.ITEM_CRAFTED.get(result.getItem()), result.getCount());
            }
            return true;
        }

        // Reached only when no slot held an item that could be smelted.
        return false;
    }

    /**
     * Returns a one-item copy of the smelting result, or EMPTY when no recipe matches; the count
     * is forced to 1 so callers add exactly one item.
     */
    private static ItemStack recipeFor(Player player, ItemStack in){
        Level level = player.level();
        SingleRecipeInput input = new SingleRecipeInput(in);
        Optional<RecipeHolder<SmeltingRecipe>> recipe = level.getServer().getRecipeManager().getRecipeFor(RecipeType.SMELTING, input, level);
        if(recipe.isPresent()){
            ItemStack out = recipe.get().value().assemble(input, level.registryAccess());
            out.setCount(1);
            return out;
        }
        return ItemStack.EMPTY;
    }

    /** Get the smelting experience for an input item stack. */
    public static float getSmeltingExperienceFromInput(Level level, ItemStack inputStack){
        ItemStack one = inputStack.copyWithCount(1);
        Optional<RecipeHolder<SmeltingRecipe>> recipe = level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(one), level);
        if(!recipe.isEmpty() && recipe.get().value() instanceof AbstractCookingRecipe cooking){
            // Experience scales with the stack count, e.g. 0.35 per item times 4 items gives 1.4.
            return cooking.getExperience() * inputStack.getCount();
        }
        return 0;
    }

    /** Get the smelting experience for an output item stack. */
    public static float getSmeltingExperienceFromOutput(Level level, ItemStack outputStack){
        // An empty stack gives no experience and skips the recipe scan.
        if(outputStack.isEmpty()) return 0;
        ItemStack one = outputStack.copyWithCount(1);

        // Iterate through all smelting recipes to find one that produces this output
        for(RecipeHolder<? extends Recipe<?>> recipeHolder : level.getRecipeManager().getAllRecipesFor(RecipeType.SMELTING)){
            // The first cooking recipe whose result matches item and components wins; if several
            // recipes make the same output, the order of the recipe manager decides.
            if(recipeHolder.value() instanceof AbstractCookingRecipe cooking){
                ItemStack output = cooking.getResultItem(level.registryAccess());
                if(!output.isEmpty() && ItemStack.isSameItemSameComponents(output, one)){
                    return cooking.getExperience() * outputStack.getCount();
                }
            }
        }
        return 0;
    }

    // ------------------ EMC helpers ------------------

    private static final int COST_PER_SMELT = 16;

    /**
     * True when the player holds at least 16 EMC; a missing knowledge capability counts as zero.
     */
    public static boolean canAfford(Player player){
        BigInteger have = getEmc(player);
        BigInteger need = BigInteger.valueOf(COST_PER_SMELT);
        return have.compareTo(need) >= 0;
    }

    public static boolean canAfford(Player player, int count){
        BigInteger have = getEmc(player);
        // The cast to long keeps 16 * count from overflowing int, e.g. a count of 200,000,000
        // gives 3,200,000,000.
        BigInteger need = BigInteger.valueOf((long) COST_PER_SMELT * count);
        return have.compareTo(need) >= 0;
    }

    public static void withdrawEmc(ServerPlayer serverPlayer){
        BigInteger cur = getEmc(serverPlayer);
        BigInteger cost = BigInteger.valueOf(COST_PER_SMELT);
        // Subtracts only when the full cost is available, so the balance never goes negative;
        // otherwise nothing is taken.
        if(cur.compareTo(cost) >= 0){
            setEmc(serverPlayer, cur.subtract(cost));
        }
    }

    public static void withdrawEmc(ServerPlayer serverPlayer, int count){
        BigInteger cur = getEmc(serverPlayer);
        // When count is 1 this costs 16 EMC, the same as the single-smelt overload.
        BigInteger cost = BigInteger.valueOf((long) COST_PER_SMELT * count);
        if(cur.compareTo(cost) >= 0){
            setEmc(serverPlayer, cur.subtract(cost));
        }
    }

    private static BigInteger getEmc(Player player){
        IKnowledgeProvider knowledge = player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
        if(knowledge == null){
            return BigInteger.ZERO;
        }
        // Any error reading the balance counts as zero EMC, which makes canAfford return false.
        try{
            return knowledge.getEmc();
        }catch (Throwable t){
            return BigInteger.ZERO;
        }
    }

    private static void setEmc(ServerPlayer serverPlayer, BigInteger emc){
        IKnowledgeProvider knowledge = serverPlayer.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
        if(knowledge == null){
            return;
        }
        knowledge.setEmc(emc);
        // The new balance is synced to the client right after it is set.
        knowledge.syncEmc(serverPlayer);
    }
}
