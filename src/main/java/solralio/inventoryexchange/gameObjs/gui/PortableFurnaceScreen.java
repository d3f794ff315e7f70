package solralio.inventoryexchange.gameObjs.gui;

import solralio.inventoryexchange.gameObjs.container.PortableFurnaceMenu;
import solralio.inventoryexchange.utils.PortableFurnaceHelper;

import java.math.BigInteger;
import java.text.NumberFormat;

import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.capabilities.PECapabilities;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;

/**
 * Furnace-style screen where EMC replaces fuel, so the fuel slot is decoration only.
 */
public class PortableFurnaceScreen extends AbstractContainerScreen<PortableFurnaceMenu> {

    private static final ResourceLocation FURNACE_TEX = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/container/furnace.png");
    private static final ResourceLocation LIT_PROGRESS_SPRITE = ResourceLocation.fromNamespaceAndPath("minecraft", "container/furnace/lit_progress");
    private static final ResourceLocation BURN_PROGRESS_SPRITE = ResourceLocation.fromNamespaceAndPath("minecraft", "container/furnace/burn_progress");

    public PortableFurnaceScreen(PortableFurnaceMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void renderBg(GuiGraphics gui, float partialTicks, int mouseX, int mouseY) {
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;
        gui.blit(FURNACE_TEX, x, y, 0, 0, this.imageWidth, this.imageHeight);

        // Draw the lit flame when the player can afford (no actual fuel used)
        boolean canAfford = PortableFurnaceHelper.canAfford(this.minecraft.player);
        if (canAfford) {
            gui.blitSprite(LIT_PROGRESS_SPRITE, x + 56, y + 36, 14, 14);
        }

        // Always render a coal icon in the (empty) fuel slot to indicate no item is needed
        gui.renderItem(new ItemStack(Items.COAL), this.leftPos + 56, this.topPos + 53);
        gui.renderItemDecorations(this.font, ItemStack.EMPTY, this.leftPos + 56, this.topPos + 53, "");

        // Fill the cooking arrow progress only if input is smeltable AND player can afford
        boolean hasInput = this.menu.getSlot(0) != null && this.menu.getSlot(0).hasItem();
        // The arrow is drawn full, not scaled by cooking progress.
        if (hasInput && canAfford) {
            // The recipe is looked up with a single item so the input's stack size does not
            // matter.
            boolean inputSmeltable = this.minecraft.level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(this.menu.getSlot(0).getItem().copyWithCount(1)), this.minecraft.level).isPresent();
            if (inputSmeltable) {
                gui.blitSprite(BURN_PROGRESS_SPRITE, x + 79, y + 34, 24, 16);
            }
        }
    }

    @Override
    protected void renderLabels(GuiGraphics gui, int mouseX, int mouseY) {
        // Title centered horizontally
        int titleX = (this.imageWidth - this.font.width(this.title)) / 2;
        gui.drawString(this.font, this.title, titleX, 6, 0x404040, false);

        // Player inventory label
        gui.drawString(this.font, this.playerInventoryTitle, 8, this.imageHeight - 94, 0x404040, false);
        // EMC value to the right, same height as inventory label
        BigInteger emc = getClientEmc();
        // Grouping separators follow the default locale.
        String formatted = NumberFormat.getIntegerInstance().format(emc);
        // Render label on the line above the numeric value
        gui.drawString(this.font, Component.literal("EMC:"), 80, this.imageHeight - 94 - 12, 0x404040, false);
        gui.drawString(this.font, Component.literal(formatted), 80, this.imageHeight - 94, 0x404040, false);
    }

    private BigInteger getClientEmc() {
        IKnowledgeProvider provider = this.minecraft.player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
        if (provider == null) return BigInteger.ZERO;
        // Any failure reading EMC shows 0 rather than breaking the render.
        try {
            return provider.getEmc();
        } catch (Throwable t) {
            return BigInteger.ZERO;
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Render background first, then the screen, then tooltip
        this.renderBackground(graphics, mouseX, mouseY, partialTick);
        super.render(graphics, mouseX, mouseY, partialTick);
        this.renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        // Fully block base tooltip for the fuel slot area
        int fuelX = this.leftPos + 55;
        int fuelY = this.topPos + 52;
        if (mouseX >= fuelX && mouseX < fuelX + 18 && mouseY >= fuelY && mouseY < fuelY + 18) {
            return; // skip default tooltip only over fuel slot
        }
        super.renderTooltip(graphics, mouseX, mouseY);
    }
}
