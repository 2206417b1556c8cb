package app.resources;

/**
 * Holds a styleable id array.
 */
public final class StyleableAttrs {

    /**
     * Attribute ids of a styleable array.
     */
    public static final int[] styleableIds = {
            16843071,
            16843072,
            2130968742,
            2130968743,
            2130968744,
            2130968746,
            2130968747,
            2130968748,
            2130968914,
            2130968915,
            2130968917,
            2130968918,
            2130968920
    };
}
