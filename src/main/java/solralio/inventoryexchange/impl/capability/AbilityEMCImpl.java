/*
 * Exposes a player's ability EMC balance, a BigInteger held in a per-player data attachment.
 * AbilityEMCAttachment stores the value and carries the codecs used to save it and to send it over
 * the network. AbilityEMCImpl looks up the player's attachment on every read and write, while
 * wrapAttachment builds a variant bound to one fixed attachment with no player at all. sync pushes
 * the current value to the client and mirrors it into a scoreboard score.
 */
package solralio.inventoryexchange.impl.capability;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import solralio.inventoryexchange.api.codec.IInventoryExchangeCodecHelper;
import solralio.inventoryexchange.api.event.PlayerAbilityEMCChangeEvent;
import solralio.inventoryexchange.capabilities.IAbilityEMCProvider;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.network.InventoryExchangeStreamCodecs;
import solralio.inventoryexchange.network.packets.to_client.AbilityEMCSyncPKT;
import solralio.inventoryexchange.utils.PlayerHelper;

import java.math.BigInteger;
import java.util.Objects;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AbilityEMCImpl implements IAbilityEMCProvider {

    /**
     * Creates an IAbilityEMCProvider that always delegates to the given attachment.
     */
    public static IAbilityEMCProvider wrapAttachment(AbilityEMCAttachment attachment) {
        // With a null player, requireNonNull in attachment() is bypassed by this override, and
        // fireChangedEvent posts nothing.
        return new AbilityEMCImpl(null) {
            @Override
            protected AbilityEMCAttachment attachment() {
                return attachment;
            }
        };
    }

    public static class AbilityEMCAttachment {

        /**
         * A saved entry without the "emc" key decodes to zero, which matches a freshly created
         * attachment.
         */
        public static final Codec<AbilityEMCAttachment> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(
                        IInventoryExchangeCodecHelper.INSTANCE.nonNegativeBigInt()
                                .optionalFieldOf("emc", BigInteger.ZERO)
                                .forGetter(attachment -> attachment.emc)
                ).apply(instance, AbilityEMCAttachment::new)
        );

        public static final StreamCodec<RegistryFriendlyByteBuf, AbilityEMCAttachment> STREAM_CODEC =
                StreamCodec.composite(
                        InventoryExchangeStreamCodecs.EMC_VALUE, attachment -> attachment.emc,
                        AbilityEMCAttachment::new
                );

        private BigInteger emc;

        public AbilityEMCAttachment() {
            this(BigInteger.ZERO);
        }

        private AbilityEMCAttachment(BigInteger emc) {
            this.emc = emc;
        }

        @Nullable
        public AbilityEMCAttachment copy(IAttachmentHolder holder, HolderLookup.Provider registries) {
            // Sharing the BigInteger is enough here because BigInteger is immutable.
            return new AbilityEMCAttachment(this.emc);
        }
    }

    private final Player player;

    public AbilityEMCImpl(Player player) {
        this.player = player;
    }

    protected AbilityEMCAttachment attachment() {
        // Fails fast with a NullPointerException on instances built without a player, unless
        // attachment() is overridden.
        Objects.requireNonNull(player);
        return player.getData(InventoryExchangeAttachmentTypes.ABILITY_EMC);
    }

    protected void fireChangedEvent() {
        // Posts only on the logical server and only when a player is bound.
        if (player != null && !player.level().isClientSide) {
            NeoForge.EVENT_BUS.post(new PlayerAbilityEMCChangeEvent(player));
        }
    }

    @Override
    public BigInteger getEmc() {
        return attachment().emc;
    }

    @Override
    public void setEmc(BigInteger emc) {
        // Stores the value as given, with no event and no packet; pushing the change to the client
        // is left to sync.
        attachment().emc = emc;
    }

    @Override
    public void sync(@NotNull ServerPlayer player) {
        // The client and the scoreboard receive the same current value, read from the attachment.
        PacketDistributor.sendToPlayer(player, new AbilityEMCSyncPKT(attachment().emc));
        // Update scoreboard
        PlayerHelper.updateScore(player, PlayerHelper.SCOREBOARD_ABILITY_EMC, getEmc());
    }
}
