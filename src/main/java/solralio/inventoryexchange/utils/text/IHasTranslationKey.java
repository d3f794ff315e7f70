package solralio.inventoryexchange.utils.text;

public interface IHasTranslationKey {

    String getTranslationKey();

    /**
     * For enums, whose constant name is at hand as well.
     */
    interface IHasEnumNameTranslationKey extends IHasTranslationKey {

        /**
         * Same signature as Enum.name(), so an enum satisfies it with no extra code.
         */
        String name();
    }
}
