/*
 * Holds per-player toggles in a mutable attachment with a save codec. The flags switch automatic
 * condensing, feeding, repairing and smelting on or off, and mark each of these as limited or not.
 * Two integers store tool and watch modes. The codec reads each field by a fixed key, and a new
 * player gets the same defaults from the no-argument constructor that a player with missing keys
 * gets from the codec.
 */
package solralio.inventoryexchange.impl.capability;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

public final class PlayerSettingsImpl {

    /**
     * Missing fields take the no-argument constructor's defaults, so a fresh player and a player
     * loaded from data without those keys start with the same settings.
     */
    public static final Codec<PlayerSettingsAttachment> CODEC =
            RecordCodecBuilder.create(inst -> inst
                    .group(
                            Codec.BOOL.fieldOf("condensingEnabled").orElse(false).forGetter(att -> att.condensingEnabled),
                            Codec.BOOL.fieldOf("feedingEnabled").orElse(true).forGetter(att -> att.feedingEnabled),
                            Codec.BOOL.fieldOf("repairingEnabled").orElse(false).forGetter(att -> att.repairingEnabled),
                            Codec.BOOL.fieldOf("smeltingEnabled").orElse(false).forGetter(att -> att.smeltingEnabled),
                            Codec.BOOL.fieldOf("condensingLimited").orElse(true).forGetter(att -> att.condensingLimited),
                            Codec.BOOL.fieldOf("feedingLimited").orElse(false).forGetter(att -> att.feedingLimited),
                            Codec.BOOL.fieldOf("repairingLimited").orElse(true).forGetter(att -> att.repairingLimited),
                            Codec.BOOL.fieldOf("smeltingLimited").orElse(false).forGetter(att -> att.smeltingLimited),
                            Codec.INT.fieldOf("ultimaToolMode").orElse(0).forGetter(att -> att.ultimaToolMode),
                            Codec.INT.fieldOf("ultimaWatchMode").orElse(0).forGetter(att -> att.ultimaWatchMode)
                    )
                    .apply(inst, (
                            condensingEnabled,
                            feedingEnabled,
                            repairingEnabled,
                            smeltingEnabled,
                            condensingLimited,
                            feedingLimited,
                            repairingLimited,
                            smeltingLimited,
                            ultimaToolMode,
                            ultimaWatchMode
                    ) -> new PlayerSettingsAttachment(
                            condensingEnabled,
                            feedingEnabled,
                            repairingEnabled,
                            smeltingEnabled,
                            condensingLimited,
                            feedingLimited,
                            repairingLimited,
                            smeltingLimited,
                            ultimaToolMode,
                            ultimaWatchMode
                    ))
            );


    /**
     * Fields are public and mutable, so changes made by other code take effect on this attachment
     * directly, with no setter, event or validation here.
     */
    public static class PlayerSettingsAttachment {

        // Automation enable flags
        public boolean condensingEnabled;
        public boolean feedingEnabled;
        public boolean repairingEnabled;
        public boolean smeltingEnabled;

        // Automation limit flags
        public boolean condensingLimited;
        public boolean feedingLimited;
        public boolean repairingLimited;
        public boolean smeltingLimited;

        // Ultima tool and watch modes
        public int ultimaToolMode;
        public int ultimaWatchMode;

        /**
         * If you change any of these defaults, change the matching orElse value in CODEC as well.
         */
        public PlayerSettingsAttachment() {
            this(
                    // Defaults for all fields
                    false,  // condensingEnabled
                    true,   // feedingEnabled
                    false,  // repairingEnabled
                    false,  // smeltingEnabled
                    true,  // condensingLimited
                    false,  // feedingLimited
                    true,  // repairingLimited
                    false,  // smeltingLimited
                    0,      // ultimaToolMode
                    0       // ultimaWatchMode
            );
        }

        /**
         * Argument order must stay the same as the group order in CODEC, since the apply lambda
         * passes the values in that order.
         */
        public PlayerSettingsAttachment(
                boolean condensingEnabled,
                boolean feedingEnabled,
                boolean repairingEnabled,
                boolean smeltingEnabled,
                boolean condensingLimited,
                boolean feedingLimited,
                boolean repairingLimited,
                boolean smeltingLimited,
                int ultimaToolMode,
                int ultimaWatchMode
        ) {
            this.condensingEnabled = condensingEnabled;
            this.feedingEnabled = feedingEnabled;
            this.repairingEnabled = repairingEnabled;
            this.smeltingEnabled = smeltingEnabled;
            this.condensingLimited = condensingLimited;
            this.feedingLimited = feedingLimited;
            this.repairingLimited = repairingLimited;
            this.smeltingLimited = smeltingLimited;
            this.ultimaToolMode = ultimaToolMode;
            this.ultimaWatchMode = ultimaWatchMode;
        }

        public PlayerSettingsAttachment copy(IAttachmentHolder holder, HolderLookup.Provider registries) {
            // Every field is a primitive, so this field-by-field copy shares no state with the
            // original.
            return new PlayerSettingsAttachment(
                    this.condensingEnabled,
                    this.feedingEnabled,
                    this.repairingEnabled,
                    this.smeltingEnabled,
                    this.condensingLimited,
                    this.feedingLimited,
                    this.repairingLimited,
                    this.smeltingLimited,
                    this.ultimaToolMode,
                    this.ultimaWatchMode
            );
        }
    }

    /**
     * The private constructor blocks instantiation; the class exists only to hold CODEC and the
     * nested attachment type.
     */
    private PlayerSettingsImpl() {
    }
}
