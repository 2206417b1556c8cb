/*
 * Holds a single integer default, zero, set in static initializer.
 */
package app.appversion;

public final class DefaultValues extends BaseDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
