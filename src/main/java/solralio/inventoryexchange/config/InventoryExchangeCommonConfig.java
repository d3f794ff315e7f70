/*
 * Builds the common config spec with three options: a debug-logging flag, the maximum row count
 * for the infinite container, and whether the Ultima Watch may be used. It follows the same
 * pattern as the client config: the header comes first, then each option takes its comment and
 * translation key from the translation enum, then build produces COMMON_SPEC. The accessors read
 * the live values, and the row accessor also clamps its result.
 */
package solralio.inventoryexchange.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class InventoryExchangeCommonConfig {

    // --- Spec ----------------------------------------------------------------
    public static final ModConfigSpec COMMON_SPEC;

    // --- Builder & Values ----------------------------------------------------

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.BooleanValue CFG_DEBUG_LOGS;
    /**
     * Integer option limited by the spec to MIN_ROWS through Integer.MAX_VALUE, with a default of
     * 500.
     */
    public static final ModConfigSpec.IntValue CFG_MAX_ROWS;
    public static final ModConfigSpec.BooleanValue CFG_ULTIMA_WATCH;

    // --- Keys ----------------------------------------------------------------
    private static final String KEY_DEBUG_LOGS = "enable_debug_logs";
    private static final String KEY_MAX_ROWS = "infinite_container_max_rows";
    private static final String KEY_ULTIMA_WATCH = "allow_ultima_watch";

    // --- Defaults ------------------------------------------------------------
    private static final boolean DEFAULT_DEBUG_LOGS = false;
    private static final int DEFAULT_MAX_ROWS = 500;
    /**
     * The same bound is used twice: as the spec's lower limit and as the clamp in the row
     * accessor.
     */
    private static final int MIN_ROWS = 10;
    private static final boolean DEFAULT_ULTIMA_WATCH = true;

    static {
        BUILDER.comment(" " + InventoryExchangeConfigTranslations.COMMON_HEADER.title())
                .translation(InventoryExchangeConfigTranslations.COMMON_HEADER.getTranslationKey());
        CFG_DEBUG_LOGS = BUILDER
                .comment("\n " + InventoryExchangeConfigTranslations.ENABLE_DEBUG_LOGS.title(), " " + InventoryExchangeConfigTranslations.ENABLE_DEBUG_LOGS.tooltip())
                .translation(InventoryExchangeConfigTranslations.ENABLE_DEBUG_LOGS.getTranslationKey())
                .define(KEY_DEBUG_LOGS, DEFAULT_DEBUG_LOGS);

        // defineInRange makes the spec itself check the stored value against
        // 10..Integer.MAX_VALUE.
        CFG_MAX_ROWS = BUILDER
                .comment("\n " + InventoryExchangeConfigTranslations.INFINITE_CONTAINER_MAX_ROWS.title(), " " + InventoryExchangeConfigTranslations.INFINITE_CONTAINER_MAX_ROWS.tooltip())
                .translation(InventoryExchangeConfigTranslations.INFINITE_CONTAINER_MAX_ROWS.getTranslationKey())
                .defineInRange(KEY_MAX_ROWS, DEFAULT_MAX_ROWS, MIN_ROWS, Integer.MAX_VALUE);

        CFG_ULTIMA_WATCH = BUILDER
                .comment("\n " + InventoryExchangeConfigTranslations.ALLOW_ULTIMA_WATCH.title(), " " + InventoryExchangeConfigTranslations.ALLOW_ULTIMA_WATCH.tooltip())
                .translation(InventoryExchangeConfigTranslations.ALLOW_ULTIMA_WATCH.getTranslationKey())
                .define(KEY_ULTIMA_WATCH, DEFAULT_ULTIMA_WATCH);

        COMMON_SPEC = BUILDER.build();
    }

    // --- Accessors -----------------------------------------------------------

    private InventoryExchangeCommonConfig() {
    }

    public static boolean isDebugLoggingEnabled() {
        return CFG_DEBUG_LOGS.get();
    }

    public static int getMaxInfiniteContainerRows() {
        // The accessor clamps again at read time, so a stored 3 returns 10 while 800 returns 800.
        return Math.max(MIN_ROWS, CFG_MAX_ROWS.get());
    }

    public static boolean isUltimaWatchAllowed() {
        return CFG_ULTIMA_WATCH.get();
    }
}
