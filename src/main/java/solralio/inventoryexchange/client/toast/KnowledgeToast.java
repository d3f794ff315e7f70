/*
 * A 160 by 32 toast with the vanilla recipe-toast background, a one-item icon and a translated
 * title. It stays visible for three seconds, counted from its first render rather than from when
 * it is built. A title too wide for the text area is scaled down to fit; a narrower one is drawn
 * at full size.
 */
package solralio.inventoryexchange.client.toast;

import com.mojang.blaze3d.vertex.PoseStack;

import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class KnowledgeToast implements Toast {

    private static final MutableComponent TITLE = InventoryExchangeLang.KNOWLEDGE_LEARNED.translate();
    private static final ResourceLocation BG_SPRITE = ResourceLocation.fromNamespaceAndPath("minecraft", "toast/recipe");

    private final ItemStack icon;
    /**
     * -1 means not yet rendered; the first call to render stores the toast clock time here.
     */
    private long start = -1;

    public KnowledgeToast(ItemStack icon) {
        // Copying with a count of 1 keeps the icon from showing a stack count, and later changes
        // to the caller's stack do not reach it.
        this.icon = icon.copyWithCount(1);
    }

    @Override
    public Visibility render(GuiGraphics gui, ToastComponent toasts, long time) {
        if (this.start == -1) {
            this.start = time;
        }

        int width = this.width();
        int height = this.height();

        gui.blitSprite(BG_SPRITE, 0, 0, width, height);

        gui.renderItem(this.icon, 8, 8);

        Font font = toasts.getMinecraft().font;

        int textLeft = 30;
        int baseY = 12;
        // The text runs from x=30 to 8 pixels before the right edge, so 160 - 38 = 122 pixels; the
        // max guards against a zero or negative width.
        int availableWidth = Math.max(1, width - (textLeft + 8));
        int textW = Math.max(1, font.width(TITLE));
        // For example, a 150-pixel title gives 122/150, about 0.81; a 100-pixel title stays at
        // 1.0. The max on textW avoids dividing by zero for an empty title.
        float scale = Math.min(1.0f, availableWidth / (float) textW);

        PoseStack pose = gui.pose();
        pose.pushPose();
        pose.translate(textLeft, baseY, 0);
        pose.scale(scale, scale, 1);
        gui.drawString(font, TITLE, 0, 0, 0x3F3F3F, false);
        pose.popPose();

        // The toast time is in milliseconds, so this hides the toast once 3000 ms have passed
        // since the first render.
        return (time - this.start) >= 3000L ? Visibility.HIDE : Visibility.SHOW;
    }

    @Override
    public int width() {
        return 160;
    }

    @Override
    public int height() {
        return 32;
    }
}
