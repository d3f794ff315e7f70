package solralio.inventoryexchange.capabilities;

import java.math.BigInteger;

import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Per-player EMC store, held as a BigInteger so very large totals do not overflow.
 */
public interface IAbilityEMCProvider {

    /**
     * 获取玩家能力的EMC
     */
    public BigInteger getEmc();

    /**
     * 设置玩家能力的EMC
     *
     * @param emc New EMC value for the player.
     */
    public void setEmc(BigInteger emc);

    /**
     * Sends the current value to the given player's client.
     */
    void sync(@NotNull final ServerPlayer player);
}
