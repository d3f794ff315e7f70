package solralio.inventoryexchange.config;

import solralio.inventoryexchange.utils.text.IHasTranslationKey;

import org.jetbrains.annotations.Nullable;

/**
 * English text of a config entry, next to its translation key.
 */
public interface IConfigTranslation extends IHasTranslationKey {

    String title();

    String tooltip();

    /**
     * Button text for a section entry, null for a plain value.
     */
    @Nullable
    String button();

    /**
     * Only a section gets button text, "Edit " followed by its title. A plain value gets null.
     */
    @Nullable
    static String getSectionTitle(String title, boolean isSection) {
        return isSection ? "Edit " + title : null;
    }
}
