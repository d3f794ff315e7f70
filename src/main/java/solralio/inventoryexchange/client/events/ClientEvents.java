/*
 * Client-side handlers that talk to the server at two moments. On login, they send the player's
 * four limit settings from the client config. On every client tick, they send a pick-item key
 * press, but only on the first tick of a press and only in certain conditions. The previous key
 * state lives in a static field, so holding the key down sends one packet, not one per tick.
 */
package solralio.inventoryexchange.client.events;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.config.InventoryExchangeClientConfig;
import solralio.inventoryexchange.network.packets.to_server.ClientConfigSyncPKT;
import solralio.inventoryexchange.network.packets.to_server.KeyPressPKT;
import solralio.inventoryexchange.utils.InventoryExchangeKeybind;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = InventoryExchange.MODID, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Pick-item key state seen on the previous tick; comparing it with the current state finds the
     * tick where the key goes from up to down.
     */
    private static boolean pickItemDownOld = false;

    /**
     * The limit values are read once, when the connection starts, so changing the config later in
     * the session does not send them again from here.
     */
    @SubscribeEvent
    public static void onClientLoggedIn(ClientPlayerNetworkEvent.LoggingIn event) {
        // Sync client config to server
        PacketDistributor.sendToServer(new ClientConfigSyncPKT(
                InventoryExchangeClientConfig.isCondensingLimited(),
                InventoryExchangeClientConfig.isFeedingLimited(),
                InventoryExchangeClientConfig.isRepairingLimited(),
                InventoryExchangeClientConfig.isSmeltingLimited()));
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        // With no player, for example on the title screen, this returns before the stored key
        // state is updated, so it keeps its last value.
        if (player == null) {
            return;
        }

        boolean pickItemDown = mc.options.keyPickItem.isDown();
        // Fires only on the press edge, only outside creative and spectator, only with no screen
        // open, and only with an empty main hand. A key held for five ticks sends one packet.
        if (pickItemDown && !pickItemDownOld && !player.isCreative() && !player.isSpectator() && mc.screen == null && player.getMainHandItem().isEmpty()) {
            PacketDistributor.sendToServer(new KeyPressPKT(InventoryExchangeKeybind.PICK_ITEM));
        }
        // This updates whether or not a packet was sent, so a press that starts while a screen is
        // open does not fire later, even if the key is still held when the screen closes.
        pickItemDownOld = pickItemDown;
    }
}
