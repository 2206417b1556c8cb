/*
 * Holds only static constants; the private constructor keeps the class from being instantiated.
 */
package app.core2;

/**
 * Built-in values of the measurement feature switches.
 */
public final class ProductCategoryItemClickListener {
    /** Whether the session id may be read by the app. */
    public static final Boolean sessionIdFlag = Boolean.TRUE;

    private ProductCategoryItemClickListener() {
    }
}
