package solralio.inventoryexchange.gameObjs.container.inventory;

import solralio.inventoryexchange.gameObjs.InventoryExchangeTags;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeItems;
import solralio.inventoryexchange.utils.PlayerHelper;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import moze_intel.projecte.api.ItemInfo;
import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.capabilities.PECapabilities;
import moze_intel.projecte.api.event.PlayerAttemptLearnEvent;
import moze_intel.projecte.api.proxy.IEMCProxy;
import moze_intel.projecte.utils.MathUtils;
import moze_intel.projecte.utils.text.SearchQueryParser;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.wrapper.CombinedInvWrapper;

/**
 * Combines three handlers in a fixed order: the knowledge provider's input and lock slots, 2
 * learning slots, then 30 output slots. The output slots hold minerals in 0 to 11 and matter from
 * 12 onward.
 */
public class TransmutationInventory extends CombinedInvWrapper {

    public final Player player;
    public final IKnowledgeProvider provider;
    private final IItemHandlerModifiable learning;
    public final IItemHandlerModifiable outputs;

    /**
     * 17 matter items are shown per page, in output slots 12 to 28. It is also the number of
     * matter items skipped per page.
     */
    private static final int MAX_MATTER_DISPLAY = 17;
    private static final int MAX_MINERALS_DISPLAY = 12;
    private static final int MINERALS_START = 0;
    /**
     * Matter starts right after the minerals block: 0 + 12 = 12.
     */
    private static final int MATTER_START = 12;

    /**
     * Set to 300 whenever an item is learned.
     */
    public int learnFlag = 0;
    public SearchQueryParser.ISearchQuery filter = SearchQueryParser.ISearchQuery.INVALID;
    private int searchPage = 0;
    private boolean hasNextPage;
    /**
     * The EMC value the current targets were built for. updateClientTargets(true) rebuilds only
     * when the balance differs from this.
     */
    private long lastAvailableEmc;

    /**
     * @param player The player this transmutation GUI is for.
     */
    public TransmutationInventory(Player player) {
        // Handler order fixes the indices used below: learning is itemHandler[1] and outputs is
        // itemHandler[2].
        super(
                // input and lock slots, taken from the player's knowledge provider
                (IItemHandlerModifiable) Objects.requireNonNull(player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY)).getInputAndLocks(),
                // learning slots -- this is where you put items to learn
                new ItemStackHandler(2),
                // outputs slot
                new ItemStackHandler(30)
        );
        this.player = player;
        // Throws NullPointerException if the player has no knowledge capability, so the GUI cannot
        // open without one.
        this.provider = Objects.requireNonNull(player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY));
        this.learning = this.itemHandler[1];
        this.outputs = this.itemHandler[2];

        // Only the client fills the output slots. On the server they stay empty here.
        if (this.isClient()) {
            this.updateClientTargets(false);
        }
    }

    public boolean isServer() {
        return !isClient();
    }

    public boolean isClient() {
        return this.player.level().isClientSide;
    }

    public void handleKnowledge(ItemStack stack) {
        if (!stack.isEmpty()) {
            // if the itemstack isn't empty, handle the knowledge of it
            this.handleKnowledge(ItemInfo.fromStack(stack));
        }
    }

    public void handleKnowledge(ItemInfo info) {
        // Knowledge is stored by its persistent form, so the check and the add both use
        // cleanedInfo. The event still receives both forms.
        var cleanedInfo = IEMCProxy.INSTANCE.getPersistentInfo(info);
        // if the cleaned itemstack doesn't already have knowledge, and NeoForge didn't cancel the learn event
        if (!this.provider.hasKnowledge(cleanedInfo) && !NeoForge.EVENT_BUS.post(new PlayerAttemptLearnEvent(this.player, info, cleanedInfo)).isCanceled()) {
            // Syncs only when addKnowledge reports a change, so repeated learns send nothing. The
            // cast requires a server player.
            if (this.provider.addKnowledge(cleanedInfo)) {
                // and learn it, and if it's learnt, sync the change back to client
                this.provider.syncKnowledgeChange((ServerPlayer) this.player, cleanedInfo, true);
            }
        }
    }

    /**
     * Client-side update after a learn. It rebuilds only when the new item can land on the page
     * being viewed.
     */
    public void itemLearned(ItemInfo learnedItem) {
        // we've left the learning slot so enable interaction timer
        this.learnFlag = 300;
        if (this.isServer()) {
            // is a server, so not relevant code exit early
            return;
        }

        // retrieve the emc from the item (we do this on client because we can)
        var learnedItemEmc = IEMCProxy.INSTANCE.getValue(learnedItem);
        // only items with emc that aren't the tome are added directly
        if (learnedItemEmc != 0L && !learnedItem.getItem().is(InventoryExchangeItems.TOME_OF_KNOWLEDGE.getKey())) {
            if (this.doesItemMatchFilter(learnedItem)) {
                // assuming it does match the filter
                boolean learnedMineral = learnedItem.getItem().is(InventoryExchangeTags.Items.MINERALS_PLUS);
                long lastShownEmc;

                // if you've learned a mineral:
                if (learnedMineral) {
                    // get the emc of the last output slot
                    lastShownEmc = IEMCProxy.INSTANCE.getValue(this.outputs.getStackInSlot(this.outputs.getSlots() - 1));
                    // if the amount just learned is lower than the lowest then we add to the next page
                    if (learnedItemEmc < lastShownEmc) {
                        // The shown page is left as is; only the next-page arrow is enabled.
                        this.hasNextPage = true;
                        return;
                    }
                } else {
                    // get the emc of the last matter item shown, in slot 28
                    lastShownEmc = IEMCProxy.INSTANCE.getValue(this.outputs.getStackInSlot(28));
                    // if the emc of the learned item is lower, then exit as the next page will change
                    if (learnedItemEmc < lastShownEmc) {
                        this.hasNextPage = true;
                        return;
                    }
                }

                var availableEmc = this.getAvailableEmcAsLong();
                // now all that's left is checking if we have enough emc to render even the learned item 
                // so if we have enough emc then update the clientside targets to include the learned object
                if (learnedItemEmc <= availableEmc) {
                    this.updateClientTargets(availableEmc);
                }
            }
        } else {
            // no emc or the tome: go back to the first page and rebuild the targets
            this.resetSearchPage();
            this.updateClientTargets(false);
        }
    }

    /**
     * Rebuilds only when the most expensive shown item now costs more than the balance, i.e. after
     * EMC went down.
     */
    public void checkForUpdates() {
        // get the current emc of the player
        var availableEmc = this.getAvailableEmcAsLong();
        // if the max emc value displayed is higher than what we have
        if (this.getMaxDisplayedEmc() > availableEmc) {
            // if so update the targets
            this.updateClientTargets(availableEmc);
        }
    }

    /**
     * Both sections are sorted highest EMC first, so each section's first slot holds its maximum.
     */
    private long getMaxDisplayedEmc() {
        // get the max emc of the transmutation slots
        var matterMax = IEMCProxy.INSTANCE.getValue(this.outputs.getStackInSlot(MATTER_START));
        var mineralsMax = IEMCProxy.INSTANCE.getValue(this.outputs.getStackInSlot(MINERALS_START));
        return Math.max(matterMax, mineralsMax);
    }

    /**
     * Does nothing on the server. With checkForEmcChange, an unchanged balance skips the rebuild.
     */
    public void updateClientTargets(boolean checkForEmcChange) {
        if (this.isClient()) {
            // if it's client and checkForEmcChange, only update client targets if available emc has changed
            var availableEmc = this.getAvailableEmcAsLong();
            if (!checkForEmcChange) {
                this.updateClientTargets(availableEmc);
            } else {
                if (this.lastAvailableEmc != availableEmc) {
                    this.updateClientTargets(availableEmc);
                }
            }
        }

        // if it's not client return
    }

    /**
     * Rebuilds every output slot from the player's knowledge. Minerals always show their top 12
     * and are not paged. Matter skips searchPage * 17 items and then fills slots 12 to 28. For
     * example, page 2 skips 34 items and shows the 35th to the 51st.
     */
    private void updateClientTargets(long availableEMC) {
        this.lastAvailableEmc = availableEMC;
        // clear all output slots
        for (int i = 0, size = this.outputs.getSlots(); i < size; i++) {
            this.outputs.setStackInSlot(i, ItemStack.EMPTY);
        }
        
        // known items with emc we can afford, highest emc first, matching the filter
        var allItemInfo = this.provider.getKnowledge().stream()
                .map((info) -> new EmcData(info, IEMCProxy.INSTANCE.getValue(info)))
                .filter((data) -> data.emc() > 0 && data.emc() <= availableEMC)
                .sorted(Comparator.<EmcData>comparingLong(EmcData::emc).reversed())
                .map(EmcData::info)
                .filter((info) -> this.doesItemMatchFilter(info))
                .toList();

        // re-split lists
        var mineralsItemInfo = allItemInfo.stream().filter((info) -> info.getItem().is(InventoryExchangeTags.Items.MINERALS_PLUS)).collect(Collectors.toList());
        var matterItemInfo = allItemInfo.stream().filter((info) -> !info.getItem().is(InventoryExchangeTags.Items.MINERALS_PLUS)).collect(Collectors.toList());

        // pageCount counts the matter items skipped so far until it reaches desiredPageCount.
        int pageCount = 0, desiredPageCount = this.searchPage * MAX_MATTER_DISPLAY, mineralsSlot = MINERALS_START, matterSlot = MATTER_START;
        this.hasNextPage = false;
        for (var info : mineralsItemInfo) {
            // Minerals past the 12th are dropped and never set hasNextPage.
            if (mineralsSlot < MATTER_START) {
                // if the current output slot for the minerals hasnt filled up continue 
                this.outputs.setStackInSlot(mineralsSlot++, info.createStack());
            }
        }
        for (var info : matterItemInfo) {
            if (matterSlot < 29) {
                // if the current output slot for the matter objs hasnt filled up continue

                // if we're at the desired page start filling up with stuff 
                if (pageCount == desiredPageCount) {
                    this.outputs.setStackInSlot(matterSlot++, info.createStack());
                } else {
                    pageCount++;
                }
            } else {
                // Any matter item left over once slot 28 is filled means another page exists.
                this.hasNextPage = true;
            }
        }
    }

    /**
     * An invalid query, which is the default, matches every item.
     */
    private boolean doesItemMatchFilter(ItemInfo info) {
        // checks if the item info generated itemstack is matched by the search query
        return this.filter.isInvalid() || this.filter.test(this.player.level(), this.player, info.createStack());
    }

    /**
     * The slot is filled only if the item has EMC, is affordable and is known. Otherwise the slot
     * is cleared.
     */
    public void writeIntoOutputSlot(int slot, ItemStack item) {
        var emcValue = IEMCProxy.INSTANCE.getValue(item);
        // if there's emc for the item, the emc is less than available, and the player has knowledge of the itemstack
        if (emcValue > 0 && emcValue <= this.getAvailableEmcAsLong() && this.provider.hasKnowledge(item)) {
            this.outputs.setStackInSlot(slot, item);
        } else {
            // otherwise clear the slot
            this.outputs.setStackInSlot(slot, ItemStack.EMPTY);
        }
    }

    /**
     * A negative amount is passed to removeEmc as its magnitude. Each method hands the other only
     * positive values, so they never bounce back and forth.
     */
    public void addEmc(BigInteger value) {
        // do we have to add emc?
        if (value.signum() == 0) {
            return;
        }

        // is the value we pass to add emc some negative amount?
        if (value.signum() == -1) {
            this.removeEmc(value.negate());
            return;
        }

        // theres some amount of positive emc 

        // empty list of changed slots
        var inputLocksChanged = new IntArrayList();

        // just set the slots with the empty list to force a sync
        this.syncChangedSlots(inputLocksChanged, IKnowledgeProvider.TargetUpdateType.NONE);

        // add the emc and sync whats changed
        this.updateEmcAndSync(this.provider.getEmc().add(value));
    }

    /**
     * The removal is capped at the current balance, so the result is never below zero.
     */
    public void removeEmc(BigInteger value) {
        // do we have to remove emc?
        if (value.signum() == 0) {
            return;
        }

        // is the value we pass to remove emc some negative amount?
        if (value.signum() == -1) {
            this.addEmc(value.negate());
            return;
        }

        // theres some amount of positive emc 

        var currentEmc = this.provider.getEmc();
        if (value.compareTo(currentEmc) > 0) {
            // empty list of changed slots
            var inputLocksChanged = new IntArrayList();
            // value larger than current emc?
            // if so only remove the current emc
            value = currentEmc;

            // just set the slots with the empty list to force a sync
            this.syncChangedSlots(inputLocksChanged, IKnowledgeProvider.TargetUpdateType.NONE);
        }

        // subtract the emc and sync whats changed
        this.updateEmcAndSync(currentEmc.subtract(value));
    }

    /**
     * Syncs the given input and lock slots to the player.
     */
    public void syncChangedSlots(IntList slotsChanged, IKnowledgeProvider.TargetUpdateType updateTargets) {
        // Requires a server-side player because of the cast.
        this.provider.syncInputAndLocks((ServerPlayer) this.player, slotsChanged, updateTargets);
    }

    /**
     * EMC is stored, synced to the client and then written to the scoreboard, all with the same
     * clamped value.
     */
    private void updateEmcAndSync(BigInteger emc) {
        // if you have negative emc, negative emc cant exist (clamp)
        if (emc.signum() == -1) {
            emc = BigInteger.ZERO;
        }

        // set the emc, sync it back to the client, and update the emc scoreboard value
        this.provider.setEmc(emc);
        this.provider.syncEmc((ServerPlayer) this.player);
        PlayerHelper.updateScore((ServerPlayer) this.player, PlayerHelper.SCOREBOARD_EMC, emc);
    }

    public IItemHandlerModifiable getHandlerForSlot(int slot) {
        return super.getHandlerFromIndex(super.getIndexForSlot(slot));
    }

    public int getIndexFromSlot(int slot) {
        for (var h : this.itemHandler) {
            if (slot < h.getSlots()) {
                break;
            }
            slot -= h.getSlots();
        }
        return slot;
    }

    /**
     * A long copy for comparing with per-item EMC values. getAvailableEmc keeps the exact
     * BigInteger.
     */
    public long getAvailableEmcAsLong() {
        return MathUtils.clampToLong(this.provider.getEmc());
    }

    public BigInteger getAvailableEmc() {
        return this.provider.getEmc();
    }

    public void updateFilter(String text) {
        // trim whitespace off text and query it
        var search = text.trim().toLowerCase(Locale.ROOT);
        var query = SearchQueryParser.parse(search);
        // An unchanged query, such as after typing a trailing space, keeps the current page
        // instead of resetting it.
        if (!this.filter.equals(query)) {
            // only update stuff if there's actually a change to be made
            this.filter = query;
            // reset page to 0 because u changed the query
            this.resetSearchPage();
            this.updateClientTargets(false);
        }
    }

    public boolean hasPreviousPage() {
        return this.searchPage > 0;
    }

    public boolean hasNextPage() {
        return this.hasNextPage;
    }

    private void resetSearchPage() {
        this.searchPage = 0;
    }

    /**
     * No-op on page 0.
     */
    public void previousPage() {
        if (this.hasPreviousPage()) {
            // if theres another page backwards update client targets
            this.searchPage--;
            this.updateClientTargets(false);
        }
    }

    /**
     * Moves forward only when the last rebuild found leftover matter items.
     */
    public void nextPage() {
        if (this.hasNextPage()) {
            // if theres another page forwards update client targets
            this.searchPage++;
            this.updateClientTargets(false);
        }
    }
}
