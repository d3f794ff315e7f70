/*
 * Enum of the mod's translation keys. Each key is built once in the constructor from a category
 * and a path, and can be turned into a chat component with optional format arguments. Other code
 * passes these keys through IHasTranslationKey, as the key mappings and creative tab in this
 * document do.
 */
package solralio.inventoryexchange.utils.text;

import solralio.inventoryexchange.InventoryExchange;

import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/**
 * Translation keys of the mod's text; the English text is in assets/inventoryexchange/lang/en_us.json.
 */
public enum InventoryExchangeLang implements IHasTranslationKey {
    // Creative tab, containers and keys
    INVENTORYEXCHANGE("itemGroup", "main"),
    INFINITE_CONTAINER_CONTAINER("container", "infinite_container"),
    TRANSMUTATION_CONTAINER("container", "transmutation"),
    /**
     * Used as the category of every key mapping that ClientKeyHelper registers.
     */
    KEY_CATEGORY("key", "category"),

    // Screens and toasts
    INFINITE_CONTAINER_SORT("gui", "infinite_container.sort"),
    TRANSMUTATION_EMC("gui", "transmutation.emc"),
    TRANSMUTATION_LEARNED("gui", "transmutation.learned"),
    KNOWLEDGE_LEARNED("gui", "knowledge_learned"),

    // Toggles
    CONDENSING_ENABLED("message", "condensing.enabled"),
    CONDENSING_DISABLED("message", "condensing.disabled"),
    CONDENSING_COMPLETED("message", "condensing.completed"),
    FEEDING_ENABLED("message", "feeding.enabled"),
    FEEDING_DISABLED("message", "feeding.disabled"),
    FEEDING_COMPLETED("message", "feeding.completed"),
    REPAIRING_ENABLED("message", "repairing.enabled"),
    REPAIRING_DISABLED("message", "repairing.disabled"),
    REPAIRING_COMPLETED("message", "repairing.completed"),
    SMELTING_ENABLED("message", "smelting.enabled"),
    SMELTING_DISABLED("message", "smelting.disabled"),
    SMELTING_COMPLETED("message", "smelting.completed"),

    // Ultima tool, watch and tome
    ULTIMA_TOOL_SINGLE("message", "ultima_tool.single"),
    ULTIMA_TOOL_WIDE("message", "ultima_tool.wide"),
    ULTIMA_TOOL_TALL("message", "ultima_tool.tall"),
    ULTIMA_TOOL_DEEP("message", "ultima_tool.deep"),
    ULTIMA_WATCH_MODE_OFF("message", "ultima_watch.off"),
    ULTIMA_WATCH_MODE_FORWARD("message", "ultima_watch.forward"),
    ULTIMA_WATCH_MODE_BACKWARD("message", "ultima_watch.backward"),
    ULTIMA_WATCH_DISABLED("message", "ultima_watch.disabled"),
    TOME_OF_KNOWLEDGE_LEARNED("message", "tome_of_knowledge.learned");

    private final String key;

    /**
     * E.g. TRANSMUTATION_EMC gets gui.inventoryexchange.transmutation.emc; a slash in a path would
     * become a dot.
     */
    InventoryExchangeLang(String type, String path) {
        // Same shape as the other enums' keys: type.inventoryexchange.path
        this.key = Util.makeDescriptionId(type, InventoryExchange.rl(path));
    }

    @Override
    public String getTranslationKey() {
        // Computed once per constant in the constructor, so repeated calls return the same string.
        return key;
    }

    /**
     * The args fill the placeholders of the translated text in order; e.g. translate(42) for a
     * text with %s shows 42.
     */
    public MutableComponent translate(Object... args) {
        return Component.translatable(key, args);
    }
}
