/*
 * Ten icon sets in a fixed order; DEFAULT is an alias, not an extra constant.
 */
package formatting;

/**
 * The icon sets that a conditional format can show; DEFAULT is the three traffic lights.
 */
public enum IconSet {
    ARROWS_3, ARROWS_GRAY_3, FLAGS_3, TRAFFIC_LIGHTS_3, SIGNS_3, SYMBOLS_3, ARROWS_4, RATINGS_4, ARROWS_5, RATINGS_5;

    public static final IconSet DEFAULT = TRAFFIC_LIGHTS_3;
}
