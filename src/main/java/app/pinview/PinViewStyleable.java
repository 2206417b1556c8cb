package app.pinview;

/**
 * Holds the attribute id array the pin view reads its styling from.
 */
public final class PinViewStyleable {
    // Style attribute ids read for the pin view.
    public static final int[] ATTRIBUTE_IDS = {16843056, 16843090, 2130968945, 2130968947, 2130969142, 2130969192, 2130969194,
            2130969205, 2130969214, 2130969223, 2130969326, 2130969329, 2130969896};
}
