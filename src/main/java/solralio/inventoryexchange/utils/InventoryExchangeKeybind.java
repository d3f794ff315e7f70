/*
 * Lists the mod's keybind actions, each with a cached translation key, and sends them over the
 * network as their ordinal through an id-mapping codec.
 */
package solralio.inventoryexchange.utils;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.utils.text.IHasTranslationKey;

import io.netty.buffer.ByteBuf;

import java.util.Locale;
import java.util.function.IntFunction;

import net.minecraft.Util;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ByIdMap;

public enum InventoryExchangeKeybind implements IHasTranslationKey.IHasEnumNameTranslationKey {
    CRAFTING,
    CONDENSE_TOGGLE,
    FEED_TOGGLE,
    FURNACE,
    INFINITE_CONTAINER,
    PICK_ITEM,
    REPAIR_TOGGLE,
    SMELT_TOGGLE,
    TRANSMUTATION,
    ULTIMA_TOOL_MODE;

    /**
     * Ids map to constants by ordinal. WRAP folds an out-of-range id back into range instead of
     * failing: with these ten constants, id 10 decodes to CRAFTING. Reordering constants changes
     * the ids sent over the wire.
     */
    public static final IntFunction<InventoryExchangeKeybind> BY_ID = ByIdMap.continuous(InventoryExchangeKeybind::ordinal, values(),
            ByIdMap.OutOfBoundsStrategy.WRAP);

    public static final StreamCodec<ByteBuf, InventoryExchangeKeybind> STREAM_CODEC = ByteBufCodecs.idMapper(BY_ID, InventoryExchangeKeybind::ordinal);
    /**
     * The key is built once per constant from its lowercased name with the key prefix; for
     * example, FEED_TOGGLE uses the path feed_toggle.
     */
    private final String translationKey = Util.makeDescriptionId("key", InventoryExchange.rl(this.name().toLowerCase(Locale.ROOT)));
    @Override
    public String getTranslationKey() {
        return translationKey;
    }
}
