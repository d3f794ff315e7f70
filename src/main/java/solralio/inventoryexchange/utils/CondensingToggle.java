/*
 * Stores two per-player condensing flags, enabled and limited, in the player's settings data
 * attachment, and reports changes to the enabled flag in chat. Reads accept any Player, while
 * writes take a ServerPlayer because they message that player. toggleValue reads the current flag
 * and writes back its inverse through setValue, so the message always matches the new state.
 * setComplete also switches condensing off but sends a completion message instead. The limit flag
 * changes silently.
 */
package solralio.inventoryexchange.utils;

import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.capability.PlayerSettingsImpl;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class CondensingToggle {
    private CondensingToggle() {
    }

    public static boolean isEnabled(Player player) {
        return player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).condensingEnabled;
    }

    public static void setValue(ServerPlayer serverPlayer, boolean value) {
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        settings.condensingEnabled = value;
        // The message is green when enabling and red when disabling, and it is sent on every call,
        // even when the stored value was already the same.
        serverPlayer.sendSystemMessage(value ?
                InventoryExchangeLang.CONDENSING_ENABLED.translate().withStyle(ChatFormatting.GREEN) :
                InventoryExchangeLang.CONDENSING_DISABLED.translate().withStyle(ChatFormatting.RED));
    }

    public static void setComplete(ServerPlayer serverPlayer) {
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        // This has the same stored effect as setValue(false), but the player sees the completion
        // text instead of the disabled text.
        settings.condensingEnabled = false;
        serverPlayer.sendSystemMessage(InventoryExchangeLang.CONDENSING_COMPLETED.translate()
                .withStyle(ChatFormatting.RED));
    }

    public static void toggleValue(ServerPlayer serverPlayer) {
        // For example, a stored true becomes setValue(false), which stores false and sends the red
        // disabled message.
        setValue(serverPlayer, !isEnabled(serverPlayer));
    }

    public static boolean isLimited(Player player) {
        return player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).condensingLimited;
    }

    public static void setLimitValue(ServerPlayer serverPlayer, boolean value) {
        // Unlike the enabled flag, the limit is written with no chat feedback.
        serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).condensingLimited = value;
    }
}
