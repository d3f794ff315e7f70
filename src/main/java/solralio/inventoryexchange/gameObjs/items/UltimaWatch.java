/*
 * A single-stack item whose use cycles a per-player watch mode stored in the player settings
 * attachment, and whose inventory tick moves the world's day time according to that mode. The
 * common config gates both: when the watch is disallowed, use fails with a red message and the
 * tick does nothing. Each carried watch ticks separately, so a player with two watches moves time
 * twice per game tick, and the watches of several players add up.
 */
package solralio.inventoryexchange.gameObjs.items;

import solralio.inventoryexchange.config.InventoryExchangeCommonConfig;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.capability.PlayerSettingsImpl;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Use cycles the player's watch mode (0 off, 1 time forward, 2 time backward); while carried, a
 * mode other than off moves the time of day faster.
 */
public class UltimaWatch extends Item {

    // Extra day-time ticks added or taken per game tick.
    private static final int TIME_STEP = 20;

    public UltimaWatch() {
        super(new Item.Properties().stacksTo(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            if (!InventoryExchangeCommonConfig.isUltimaWatchAllowed()) {
                serverPlayer.sendSystemMessage(InventoryExchangeLang.ULTIMA_WATCH_DISABLED.translate().withStyle(ChatFormatting.RED));
                return InteractionResultHolder.fail(stack);
            }
            PlayerSettingsImpl.PlayerSettingsAttachment settings = serverPlayer.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
            // Cycles 0, 1, 2, then back to 0; the mode belongs to the player, not the watch, so
            // every watch they carry follows it.
            settings.ultimaWatchMode = (settings.ultimaWatchMode + 1) % 3;
            // Any mode other than 1 or 2 is reported as off.
            serverPlayer.sendSystemMessage(switch (settings.ultimaWatchMode) {
                case 1 -> InventoryExchangeLang.ULTIMA_WATCH_MODE_FORWARD.translate();
                case 2 -> InventoryExchangeLang.ULTIMA_WATCH_MODE_BACKWARD.translate();
                default -> InventoryExchangeLang.ULTIMA_WATCH_MODE_OFF.translate();
            });
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Runs only on the server and only for players; other entities carrying the item never
        // change the time.
        if (!(level instanceof ServerLevel serverLevel) || !(entity instanceof ServerPlayer player)
                || !InventoryExchangeCommonConfig.isUltimaWatchAllowed()) {
            return;
        }
        int mode = player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS).ultimaWatchMode;
        // Forward adds 20 day-time ticks on top of the level's own time each game tick, with no
        // upper wrap.
        if (mode == 1) {
            serverLevel.setDayTime(serverLevel.getDayTime() + TIME_STEP);
        } else if (mode == 2) {
            // Never below zero: backward from the start of day wraps to the previous day.
            long time = serverLevel.getDayTime() - TIME_STEP;
            // Example: day time 10 gives -10, which becomes 23990; values of 20 or more just drop
            // by 20.
            serverLevel.setDayTime(time < 0 ? time + 24000L : time);
        }
    }
}
