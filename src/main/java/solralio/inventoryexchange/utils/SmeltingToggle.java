/*
 * Holds the smelting switches, which live as fields on the player's settings attachment, and lets
 * callers read or change them by player. The enabled flag is written by setValue, which echoes the
 * new state in green or red, and by setComplete, which always turns it off and reports completion.
 * toggleValue negates the current value through setValue. The limited flag has a plain getter and
 * setter and no message.
 */
package solralio.inventoryexchange.utils;

import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.capability.PlayerSettingsImpl;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class SmeltingToggle {


    private SmeltingToggle(){
    }


    public static boolean isEnabled(Player player){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        return settings.smeltingEnabled;
    }

    /**
     * Both branches message the player, so repeating the same value still produces a chat line
     * each time.
     */
    public static void setValue(ServerPlayer serverPlayer, boolean value){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        settings.smeltingEnabled = value;
        Component msg = value ?
                InventoryExchangeLang.SMELTING_ENABLED.translate().withStyle(ChatFormatting.GREEN) :
                InventoryExchangeLang.SMELTING_DISABLED.translate().withStyle(ChatFormatting.RED);
        serverPlayer.sendSystemMessage(msg);
    }

    /**
     * Turns smelting off regardless of its state and sends the completed text in red, not the
     * disabled text.
     */
    public static void setComplete(ServerPlayer serverPlayer){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        settings.smeltingEnabled = false;
        Component msg = InventoryExchangeLang.SMELTING_COMPLETED.translate().withStyle(ChatFormatting.RED);
        serverPlayer.sendSystemMessage(msg);
    }

    /**
     * The enabled message or the disabled message follows from the new value; for example, true
     * becomes false and shows the red disabled line.
     */
    public static void toggleValue(ServerPlayer serverPlayer){
        setValue(serverPlayer, !isEnabled(serverPlayer));
    }

    /**
     * Reads smeltingLimited, the player's own limit for smelting.
     */
    public static boolean isLimited(Player player){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        return settings.smeltingLimited;
    }

    /**
     * No chat output, unlike the enabled setter.
     */
    public static void setLimitValue(ServerPlayer serverPlayer, boolean value){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        settings.smeltingLimited = value;
    }
}
