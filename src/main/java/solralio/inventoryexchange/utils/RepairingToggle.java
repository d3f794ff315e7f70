/*
 * Reads and writes the repairing flags kept on the player's settings attachment, so every call
 * acts on the attachment object that getData hands back for that player. The enabled flag has two
 * writers: setValue stores any value and announces it in green or red, while setComplete always
 * clears it with a completion message. toggleValue flips it through setValue. The limited flag is
 * stored silently, with no message.
 */
package solralio.inventoryexchange.utils;

import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.capability.PlayerSettingsImpl;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class RepairingToggle {


    private RepairingToggle(){
    }


    public static boolean isEnabled(Player player){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        return settings.repairingEnabled;
    }

    /**
     * A chat message is sent on every call, even when nothing changes; for example,
     * setValue(player, true) on a player who already has repairing on still prints the enabled
     * text.
     */
    public static void setValue(ServerPlayer serverPlayer, boolean value){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        settings.repairingEnabled = value;
        Component msg = value ?
                InventoryExchangeLang.REPAIRING_ENABLED.translate().withStyle(ChatFormatting.GREEN) :
                InventoryExchangeLang.REPAIRING_DISABLED.translate().withStyle(ChatFormatting.RED);
        serverPlayer.sendSystemMessage(msg);
    }

    /**
     * Forces the flag off whatever its current value, and reports completion instead of a plain
     * disable, though it uses the same red style.
     */
    public static void setComplete(ServerPlayer serverPlayer){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        settings.repairingEnabled = false;
        Component msg = InventoryExchangeLang.REPAIRING_COMPLETED.translate().withStyle(ChatFormatting.RED);
        serverPlayer.sendSystemMessage(msg);
    }

    /**
     * Reads and then writes, so false becomes true and the player gets the enabled message.
     */
    public static void toggleValue(ServerPlayer serverPlayer){
        setValue(serverPlayer, !isEnabled(serverPlayer));
    }

    /**
     * Reads repairingLimited, the player's own limit for repairing.
     */
    public static boolean isLimited(Player player){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        return settings.repairingLimited;
    }

    /**
     * Unlike setValue, this sends the player nothing, so the change is invisible until something
     * reads isLimited.
     */
    public static void setLimitValue(ServerPlayer serverPlayer, boolean value){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        settings.repairingLimited = value;
    }
}
