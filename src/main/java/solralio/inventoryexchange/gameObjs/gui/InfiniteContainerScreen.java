/*
 * Client screen for a scrollable item grid. It keeps a local row offset and takes the menu's
 * offset each tick. The wheel, clicks and drags on a custom scrollbar change that offset, which is
 * clamped between zero and the potential rows minus the visible rows. Each change is sent to the
 * server in a scroll packet. A sort button sends a sort packet, and the thumb size and position
 * are drawn in renderBg from the row count and the offset.
 */
package solralio.inventoryexchange.gameObjs.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.gameObjs.container.InfiniteContainerMenu;
import solralio.inventoryexchange.network.packets.to_server.InfiniteContainerScrollPKT;
import solralio.inventoryexchange.network.packets.to_server.InfiniteContainerSortPKT;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class InfiniteContainerScreen extends AbstractContainerScreen<InfiniteContainerMenu> {

    private static final ResourceLocation TEXTURE = InventoryExchange.rl("textures/gui/infinitecontainer.png");

    // Client-local offset (used for rendering then synced to server)
    private int localRowOffset;

    private static final int SCROLLBAR_WIDTH = 6;
    private static final int SCROLLBAR_RIGHT_MARGIN = 4;
    /**
     * Scrollbar coordinates are relative to leftPos/topPos and are set in init. With the 256-wide
     * image, scrollbarX is 256 - 4 - 6 = 246, and the track spans y 5 to 147 (142 px).
     */
    private int scrollbarX;
    private int scrollbarTopY;
    private int scrollbarBottomY;

    private Button sortButton;

    public InfiniteContainerScreen(InfiniteContainerMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        this.imageWidth = 256;
        this.imageHeight = 256;
        this.localRowOffset = menu.getRowOffset();
    }

    @Override
    protected void init() {
        super.init();
        // Position scrollbar near right edge
        this.scrollbarX = this.imageWidth - SCROLLBAR_RIGHT_MARGIN - SCROLLBAR_WIDTH;
        this.scrollbarTopY = 5;
        this.scrollbarBottomY = 147;

        final int baseSize = 18;
        final int buttonWidth = baseSize + 15;
        final int buttonHeight = baseSize;

        // The button is right-aligned under the grid. Its right edge is at leftPos + 252, so
        // startX is leftPos + 252 - 33 - 2 = leftPos + 217.
        int right = this.leftPos + this.imageWidth - SCROLLBAR_RIGHT_MARGIN;
        int startX = right - buttonWidth - 2;
        int startY = this.topPos + 152 - 1;

        this.sortButton = Button.builder(InventoryExchangeLang.INFINITE_CONTAINER_SORT.translate(), b -> {
            PacketDistributor.sendToServer(new InfiniteContainerSortPKT());
            // Remove focus so it doesn't appear selected after click
            this.setFocused(null);
            b.setFocused(false);
        }).bounds(startX, startY, buttonWidth, buttonHeight).build();
        this.addRenderableWidget(this.sortButton);

        // The offset read from the menu in the constructor may exceed the current maximum, so it
        // is clamped before first use.
        clampLocalOffset();
    }

    // Number of potential rows (at least 10 for scrollbar display, clamped to config max)
    private int potentialRows() {
        // A floor of 10 rows keeps the scrollbar meaningful when few rows are used. For example, 3
        // reported rows become 10. If the config cap is below 10, the cap still wins.
        int rows = Math.max(10, this.menu.getClientPotentialRows());
        int cap = InfiniteContainerMenu.configMaxRows();
        if (rows > cap) {
            rows = cap;
        }
        return rows;
    }

    private int maxOffset() {
        // Never negative: when all potential rows fit in the visible area, scrolling is disabled
        // with a maximum of 0.
        return Math.max(0, potentialRows() - InfiniteContainerMenu.VISIBLE_ROWS);
    }

    private void clampLocalOffset() {
        if (localRowOffset < 0) {
            localRowOffset = 0;
        }
        int max = maxOffset();
        if (localRowOffset > max) {
            localRowOffset = max;
        }
    }

    private void sendOffsetToServer() {
        PacketDistributor.sendToServer(new InfiniteContainerScrollPKT(this.menu.containerId, this.localRowOffset));
    }

    private float scrollFraction() {
        // The divisor is at least 1 to avoid dividing by zero when maxOffset is 0. In that case
        // the offset is also 0, so the fraction is 0.
        int max = Math.max(1, maxOffset());
        return (float) localRowOffset / max;
    }

    private boolean overScrollbar(double mouseX, double mouseY) {
        int x0 = this.leftPos + this.scrollbarX;
        int y0 = this.topPos + this.scrollbarTopY;
        int height = this.scrollbarBottomY - this.scrollbarTopY;
        // The bounds are half-open, so the pixel at x0 + 6 or at the track bottom is outside.
        return mouseX >= x0 && mouseX < x0 + SCROLLBAR_WIDTH && mouseY >= y0 && mouseY < y0 + height;
    }

    @Override
    public void containerTick() {
        super.containerTick();
        // Sync from server's authoritative offset (in case of changes)
        this.localRowOffset = this.menu.getRowOffset();
        clampLocalOffset();
        // Ensure the sort button never remains visually focused when idle
        if (this.sortButton != null) {
            this.sortButton.setFocused(false);
        }
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double deltaX, double deltaY) {
        // The grid box is 234 by 144 pixels starting at (12, 5) inside the screen.
        boolean overGridArea = mouseX >= this.leftPos + 12 && mouseX < this.leftPos + 12 + 234
                && mouseY >= this.topPos + 5 && mouseY < this.topPos + 5 + 144;
        if (deltaY != 0 && (overScrollbar(mouseX, mouseY) || overGridArea)) {
            // Each wheel event moves exactly one row, whatever the delta magnitude.
            int step = deltaY > 0 ? -1 : 1; // scroll up => rows up
            localRowOffset += step;
            clampLocalOffset();
            sendOffsetToServer();
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, deltaX, deltaY);
    }

    private void scrollToFraction(float frac) {
        frac = Math.max(0f, Math.min(1f, frac));
        // The fraction is clamped to 0..1 and rounded to a row. For example, 0.5 with maxOffset 7
        // gives round(3.5) = 4.
        localRowOffset = Math.round(frac * maxOffset());
        clampLocalOffset();
        sendOffsetToServer();
    }

    @Override
    public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        super.render(gui, mouseX, mouseY, partialTicks);
        this.renderTooltip(gui, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics gui, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;
        gui.blit(TEXTURE, x, y, 0, 0, this.imageWidth, this.imageHeight);

        // Draw dynamic scrollbar overlay
        int sx = this.leftPos + this.scrollbarX;
        int sy = this.topPos + this.scrollbarTopY;
        int trackH = this.scrollbarBottomY - this.scrollbarTopY;
        // Thumb proportional size based on visible 8 rows of potential rows
        int rows = potentialRows();
        // The thumb's share of the 142 px track equals the visible rows over the potential rows,
        // kept between 10 px and the full track. If the visible rows are half the potential rows,
        // the thumb is 71 px.
        int thumbH = Math.max(10, Math.min(trackH, Math.round(trackH * (InfiniteContainerMenu.VISIBLE_ROWS / (float) rows))));
        // The thumb travels only over the track length left after its own height, so at full
        // scroll its bottom meets the track bottom.
        int thumbY = sy + Math.round((trackH - thumbH) * scrollFraction());

        // Track (semi-transparent)
        gui.fill(sx, sy, sx + SCROLLBAR_WIDTH, sy + trackH, 0x60202020);
        // Thumb with 1px margin on each side
        int thumbMargin = 1;
        gui.fill(sx + thumbMargin, thumbY, sx + SCROLLBAR_WIDTH - thumbMargin, thumbY + thumbH, 0xFF9A9A9A);
    }

    @Override
    protected void renderLabels(GuiGraphics gui, int mouseX, int mouseY) {
        // No custom labels
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0 && overScrollbar(mouseX, mouseY)) {
            // Jump thumb to clicked position
            int trackTop = this.topPos + this.scrollbarTopY;
            int trackBottom = this.topPos + this.scrollbarBottomY;
            // The fraction is the click's distance down the track over its height. A click 71 px
            // below the top gives 0.5, and clicks outside 0..1 are clamped by scrollToFraction.
            float frac = (float) ((mouseY - trackTop) / (trackBottom - trackTop));
            scrollToFraction(frac);
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        boolean r = super.mouseReleased(mouseX, mouseY, button);
        // Clear residual focus to avoid button staying pressed/highlighted
        if (this.sortButton != null) {
            this.sortButton.setFocused(false);
        }
        // Focus is cleared on every release, not only after sort-button clicks.
        this.setFocused(null);
        return r;
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Dragging scrolls only while the pointer stays over the scrollbar's 6 px width. Moving
        // off it sideways passes the drag to the base screen.
        if (button == 0 && overScrollbar(mouseX, mouseY)) {
            int trackTop = this.topPos + this.scrollbarTopY;
            int trackBottom = this.topPos + this.scrollbarBottomY;
            float frac = (float) ((mouseY - trackTop) / (trackBottom - trackTop));
            scrollToFraction(frac);
            return true;
        }
        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }
}
