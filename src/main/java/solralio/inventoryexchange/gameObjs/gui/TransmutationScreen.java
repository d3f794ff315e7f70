package solralio.inventoryexchange.gameObjs.gui;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.container.TransmutationContainerMenu;
import solralio.inventoryexchange.gameObjs.container.inventory.TransmutationInventory;
import solralio.inventoryexchange.network.packets.to_server.TransmutationOutputSlotPKT;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import java.text.NumberFormat;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

/**
 * Search box, page buttons and the EMC balance above the transmutation slots. The outputs are
 * filled on the client only, so a click on one first tells the server which item it holds.
 */
public class TransmutationScreen extends AbstractContainerScreen<TransmutationContainerMenu> {

    private static final ResourceLocation TEXTURE = InventoryExchange.rl("textures/gui/transmutation.png");

    private final TransmutationInventory inv;
    private EditBox textBoxFilter;
    private Button previousButton;
    private Button nextButton;

    /**
     * Set when the screen gives way to a JEI recipe view, so the search survives the switch.
     */
    public boolean switchingToJEI;

    public TransmutationScreen(TransmutationContainerMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        this.inv = menu.transmutationInventory;
        this.imageWidth = 228;
        this.imageHeight = 196;
    }

    @Override
    protected void init() {
        super.init();
        // Keeps the search text when init runs again, e.g. after a resize.
        String search = this.textBoxFilter == null ? "" : this.textBoxFilter.getValue();
        this.textBoxFilter = new EditBox(this.font, this.leftPos + 98, this.topPos + 93, 90, 12, Component.empty());
        this.textBoxFilter.setValue(search);
        // Every edit to the search text refilters the outputs.
        this.textBoxFilter.setResponder(this.inv::updateFilter);
        this.addRenderableWidget(this.textBoxFilter);
        // Focus starts in the search box, so typing goes straight to the filter.
        this.setFocused(this.textBoxFilter);

        this.previousButton = Button.builder(Component.literal("<"), b -> {
            this.inv.previousPage();
            // The buttons refresh right after a page change instead of waiting for the next tick.
            updatePageButtons();
        }).bounds(this.leftPos + 80, this.topPos + 92, 14, 14).build();
        this.addRenderableWidget(this.previousButton);
        this.nextButton = Button.builder(Component.literal(">"), b -> {
            this.inv.nextPage();
            updatePageButtons();
        }).bounds(this.leftPos + 192, this.topPos + 92, 14, 14).build();
        this.addRenderableWidget(this.nextButton);
        updatePageButtons();
    }

    private void updatePageButtons() {
        this.previousButton.active = this.inv.hasPreviousPage();
        this.nextButton.active = this.inv.hasNextPage();
    }

    @Override
    public void containerTick() {
        super.containerTick();
        // Rebuilds the targets only when the balance changed.
        this.inv.updateClientTargets(true);
        updatePageButtons();
        // learnFlag counts down once per tick. The learned label shows while it is above zero.
        if (this.inv.learnFlag > 0) {
            this.inv.learnFlag--;
        }
    }

    /**
     * Index in the inventory's output handler of a menu slot, or -1. The menu lists the
     * inventory's slots first, with the 30 outputs last among them.
     */
    private int outputIndex(@Nullable Slot slot) {
        if (slot == null) {
            return -1;
        }
        // The menu adds the inventory's slots at the same indices. With 40 slots and 30 outputs,
        // first is 10, so menu slot 15 maps to output 5.
        int outputs = this.inv.outputs.getSlots();
        int first = this.inv.getSlots() - outputs;
        return slot.index >= first && slot.index < first + outputs ? slot.index - first : -1;
    }

    @Override
    protected void slotClicked(@Nullable Slot slot, int slotId, int mouseButton, ClickType type) {
        int output = outputIndex(slot);
        // Sent before the normal click, so the server already holds the item when it handles that
        // click.
        if (output >= 0 && slot.hasItem()) {
            // A copy is sent because the click that follows may change the slot's stack.
            PacketDistributor.sendToServer(new TransmutationOutputSlotPKT(output, slot.getItem().copy()));
        }
        super.slotClicked(slot, slotId, mouseButton, type);
    }

    @Override
    public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        super.render(gui, mouseX, mouseY, partialTicks);
        // Tooltips are drawn last so they sit above the slots and widgets.
        this.renderTooltip(gui, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics gui, float partialTicks, int mouseX, int mouseY) {
        // Draws the top-left imageWidth by imageHeight area of the texture.
        gui.blit(TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);
    }

    /**
     * The slots fill the top of the screen, so the labels sit in the band between the outputs
     * and the player inventory, left of the search box.
     */
    @Override
    protected void renderLabels(GuiGraphics gui, int mouseX, int mouseY) {
        // Grouping separators follow the default locale, as in the furnace screen.
        String emc = NumberFormat.getIntegerInstance().format(this.inv.getAvailableEmc());
        // The outputs end at y 30 + 3 * 18 = 84 and the player inventory starts at 117, so y 91
        // and 102 fit between them.
        gui.drawString(this.font, InventoryExchangeLang.TRANSMUTATION_EMC.translate(), 8, 91, 0x404040, false);
        gui.drawString(this.font, Component.literal(emc), 8, 102, 0x404040, false);
        if (this.inv.learnFlag > 0) {
            gui.drawString(this.font, InventoryExchangeLang.TRANSMUTATION_LEARNED.translate(), 98, 107, 0x404040, false);
        }
    }

    @Override
    public void removed() {
        super.removed();
        // A plain close clears the search; switching to JEI keeps it for the way back.
        if (!this.switchingToJEI && this.textBoxFilter != null) {
            this.textBoxFilter.setValue("");
            this.inv.updateFilter("");
        }
    }
}
