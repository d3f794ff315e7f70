/*
 * Builds the client config spec with four boolean options, each saying whether one inventory
 * action is limited. Each option takes its file comment and translation key from the matching
 * entry in the translation enum. The static block defines the header, then the options in order,
 * then calls build. The accessors read the live values, which need the spec to be loaded.
 * ClientEvents reads all four at login and sends them to the server.
 */
package solralio.inventoryexchange.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class InventoryExchangeClientConfig {

    // --- Spec ----------------------------------------------------------------

    public static final ModConfigSpec CLIENT_SPEC;

    // --- Builder & Values ----------------------------------------------------

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Handles returned by define. get() returns the value currently loaded from the config file,
     * not the default captured here.
     */
    public static final ModConfigSpec.BooleanValue CFG_LIMIT_CONDENSING;
    public static final ModConfigSpec.BooleanValue CFG_LIMIT_FEEDING;
    public static final ModConfigSpec.BooleanValue CFG_LIMIT_REPAIRING;
    public static final ModConfigSpec.BooleanValue CFG_LIMIT_SMELTING;

    // --- Keys ----------------------------------------------------------------
    private static final String KEY_LIMIT_CONDENSING = "limit_condensing";
    private static final String KEY_LIMIT_FEEDING = "limit_feeding";
    private static final String KEY_LIMIT_REPAIRING = "limit_repairing";
    private static final String KEY_LIMIT_SMELTING = "limit_smelting";

    /**
     * Out of the box, condensing and repairing are limited while feeding and smelting are not.
     */
    private static final boolean DEFAULT_LIMIT_CONDENSING = true;
    private static final boolean DEFAULT_LIMIT_FEEDING = false;
    private static final boolean DEFAULT_LIMIT_REPAIRING = true;
    private static final boolean DEFAULT_LIMIT_SMELTING = false;

    static {
        BUILDER.comment(" " + InventoryExchangeConfigTranslations.CLIENT_HEADER.title())
                .translation(InventoryExchangeConfigTranslations.CLIENT_HEADER.getTranslationKey());
        // The leading "\n " puts a blank line before each option's title in the written file, and
        // the tooltip follows as a second comment line.
        CFG_LIMIT_CONDENSING = BUILDER
                .comment("\n " + InventoryExchangeConfigTranslations.LIMIT_CONDENSING.title(), " " + InventoryExchangeConfigTranslations.LIMIT_CONDENSING.tooltip())
                .translation(InventoryExchangeConfigTranslations.LIMIT_CONDENSING.getTranslationKey())
                .define(KEY_LIMIT_CONDENSING, DEFAULT_LIMIT_CONDENSING);

        CFG_LIMIT_FEEDING = BUILDER
                .comment("\n " + InventoryExchangeConfigTranslations.LIMIT_FEEDING.title(), " " + InventoryExchangeConfigTranslations.LIMIT_FEEDING.tooltip())
                .translation(InventoryExchangeConfigTranslations.LIMIT_FEEDING.getTranslationKey())
                .define(KEY_LIMIT_FEEDING, DEFAULT_LIMIT_FEEDING);

        CFG_LIMIT_REPAIRING = BUILDER
                .comment("\n " + InventoryExchangeConfigTranslations.LIMIT_REPAIRING.title(), " " + InventoryExchangeConfigTranslations.LIMIT_REPAIRING.tooltip())
                .translation(InventoryExchangeConfigTranslations.LIMIT_REPAIRING.getTranslationKey())
                .define(KEY_LIMIT_REPAIRING, DEFAULT_LIMIT_REPAIRING);

        CFG_LIMIT_SMELTING = BUILDER
                .comment("\n " + InventoryExchangeConfigTranslations.LIMIT_SMELTING.title(), " " + InventoryExchangeConfigTranslations.LIMIT_SMELTING.tooltip())
                .translation(InventoryExchangeConfigTranslations.LIMIT_SMELTING.getTranslationKey())
                .define(KEY_LIMIT_SMELTING, DEFAULT_LIMIT_SMELTING);

        // build must come after every define, because only values defined before it belong to
        // CLIENT_SPEC.
        CLIENT_SPEC = BUILDER.build();
    }

    // --- Accessors -----------------------------------------------------------

    private InventoryExchangeClientConfig() {
    }

    /**
     * Each accessor calls get() on every use, so callers always see the current loaded value
     * rather than a cached copy.
     */
    public static boolean isCondensingLimited() {
        return CFG_LIMIT_CONDENSING.get();
    }

    public static boolean isFeedingLimited() {
        return CFG_LIMIT_FEEDING.get();
    }

    public static boolean isRepairingLimited() {
        return CFG_LIMIT_REPAIRING.get();
    }

    public static boolean isSmeltingLimited() {
        return CFG_LIMIT_SMELTING.get();
    }
}
