/*
 * Creates the mod's client key mappings during the key mapping registration event, and from then
 * on turns each press into a key press packet for the server. The mappings live in a static map
 * filled by registerKeyBindings. The tick handler that method subscribes reads this map, so
 * presses are only sent after registration has run.
 */
package solralio.inventoryexchange.utils;

import com.mojang.blaze3d.platform.InputConstants;

import solralio.inventoryexchange.network.packets.to_server.KeyPressPKT;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

public class ClientKeyHelper {

    private static final Map<InventoryExchangeKeybind, KeyMapping> MAPPINGS = new EnumMap<>(InventoryExchangeKeybind.class);

    /**
     * One unbound mapping per keybind, except PICK_ITEM, which uses vanilla's pick key (see
     * ClientEvents).
     */
    public static void registerKeyBindings(RegisterKeyMappingsEvent event) {
        // Cleared so the map holds only the mappings created by this registration.
        MAPPINGS.clear();
        for (InventoryExchangeKeybind keybind : InventoryExchangeKeybind.values()) {
            if (keybind == InventoryExchangeKeybind.PICK_ITEM) {
                continue;
            }
            // Each mapping starts with no key bound, so players choose the keys themselves, and
            // all of them sit under the mod's key category.
            KeyMapping mapping = new KeyMapping(keybind.getTranslationKey(), InputConstants.UNKNOWN.getValue(),
                    InventoryExchangeLang.KEY_CATEGORY.getTranslationKey());
            event.register(mapping);
            MAPPINGS.put(keybind, mapping);
        }
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, ClientKeyHelper::onClientTick);
    }

    /**
     * Each press of a mapping since the last tick sends one packet; the server does the rest.
     */
    private static void onClientTick(ClientTickEvent.Post event) {
        // Presses are not consumed while no local player exists, such as on the title screen.
        if (Minecraft.getInstance().player == null) {
            return;
        }
        for (Map.Entry<InventoryExchangeKeybind, KeyMapping> entry : MAPPINGS.entrySet()) {
            while (entry.getValue().consumeClick()) {
                PacketDistributor.sendToServer(new KeyPressPKT(entry.getKey()));
            }
        }
    }
}
