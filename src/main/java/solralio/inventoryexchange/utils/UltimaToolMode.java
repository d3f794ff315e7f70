/*
 * Stores the ultima tool's dig mode as an int on the player's settings attachment and turns it
 * into a translated name. The values 1, 2 and 3 name wide, tall and deep, and any other value,
 * negatives included, reads as single. nextValue cycles through the modes by adding one and
 * letting setValue wrap.
 */
package solralio.inventoryexchange.utils;

import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.capability.PlayerSettingsImpl;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class UltimaToolMode {


    private UltimaToolMode(){
    }

    public static int getMode(Player player){
        PlayerSettingsImpl.PlayerSettingsAttachment settings = player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        return settings.ultimaToolMode;
    }

    /**
     * Uses the same mapping as getModeName(int), applied to the stored mode.
     */
    public static MutableComponent getModeName(Player player){
        int value = getMode(player);
        if(value == 1){
            return InventoryExchangeLang.ULTIMA_TOOL_WIDE.translate();
        }else if(value == 2){
            return InventoryExchangeLang.ULTIMA_TOOL_TALL.translate();
        }else if(value == 3){
            return InventoryExchangeLang.ULTIMA_TOOL_DEEP.translate();
        }
        return InventoryExchangeLang.ULTIMA_TOOL_SINGLE.translate();
    }

    public static MutableComponent getModeName(int value){
        if(value == 1){
            return InventoryExchangeLang.ULTIMA_TOOL_WIDE.translate();
        } else if(value == 2){
            return InventoryExchangeLang.ULTIMA_TOOL_TALL.translate();
        } else if(value == 3){
            return InventoryExchangeLang.ULTIMA_TOOL_DEEP.translate();
        }
        return InventoryExchangeLang.ULTIMA_TOOL_SINGLE.translate();
    }

    public static void setValue(ServerPlayer serverPlayer, int value){
        // Wraps only at the top: 3 + 1 gives 4, which is stored as 0, so the cycle runs 0, 1, 2,
        // 3, 0; a negative value is stored unchanged and named single.
        if(value >= 4){
            value = 0;
        }
        PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        settings.ultimaToolMode = value;
        // The message is just the mode name, sent on every change, even when the mode is
        // unchanged.
        serverPlayer.sendSystemMessage(getModeName(value));
    }

    public static void nextValue(ServerPlayer serverPlayer){
        setValue(serverPlayer, getMode(serverPlayer) + 1);
    }
}
