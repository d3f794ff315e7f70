/*
 * Game event that carries only the UUID of the player whose ability EMC changed. The Player
 * constructor just extracts that UUID, so listeners that need the player must resolve it
 * themselves.
 */
package solralio.inventoryexchange.api.event;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

import org.jetbrains.annotations.NotNull;

/**
 * Fires when player's ability EMC value changes.
 */
public class PlayerAbilityEMCChangeEvent extends Event {
    private final UUID playerUUID;

    public PlayerAbilityEMCChangeEvent(@NotNull final Player player) {
        this(player.getUUID());
    }

    public PlayerAbilityEMCChangeEvent(@NotNull final UUID playerUUID) {
        this.playerUUID = playerUUID;
    }

    @NotNull
    public UUID getPlayerUUID() {
        return playerUUID;
    }
}
