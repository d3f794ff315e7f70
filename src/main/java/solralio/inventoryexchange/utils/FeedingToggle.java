/*
 * Keeps the per-player feeding switches, enabled and limited, in the settings data attachment.
 * Only changes to the enabled flag are announced to the player. toggleValue flips the enabled flag
 * by passing the inverse of isEnabled to setValue. setComplete forces feeding off and sends a
 * completion notice in place of the ordinary disabled notice.
 */
package solralio.inventoryexchange.utils;

import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.capability.PlayerSettingsImpl;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class FeedingToggle {
    private FeedingToggle() {
    }

    public static boolean isEnabled(Player player) {
        return player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).feedingEnabled;
    }

    public static void setValue(ServerPlayer serverPlayer, boolean value) {
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        settings.feedingEnabled = value;
        // The green or red message goes out on every call, whether or not the value actually
        // changed.
        serverPlayer.sendSystemMessage(value ?
                InventoryExchangeLang.FEEDING_ENABLED.translate().withStyle(ChatFormatting.GREEN) :
                InventoryExchangeLang.FEEDING_DISABLED.translate().withStyle(ChatFormatting.RED));
    }

    public static void setComplete(ServerPlayer serverPlayer) {
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        // This stores the same false as setValue(false), but the player gets the completion text
        // rather than the disabled text.
        settings.feedingEnabled = false;
        serverPlayer.sendSystemMessage(InventoryExchangeLang.FEEDING_COMPLETED.translate().withStyle(ChatFormatting.RED));
    }

    public static void toggleValue(ServerPlayer serverPlayer) {
        setValue(serverPlayer, !isEnabled(serverPlayer));
    }

    public static boolean isLimited(Player player) {
        return player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).feedingLimited;
    }

    public static void setLimitValue(ServerPlayer serverPlayer, boolean value) {
        // The limit flag is changed silently, with no chat message.
        serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).feedingLimited = value;
    }
}
