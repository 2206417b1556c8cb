/*
 * Provides one shared Placeholder instance, created once when the class loads.
 */
package app.sizing;

public final class Placeholder {

    public static final Placeholder INSTANCE;

    static {
        Placeholder placeholder = new Placeholder();
        INSTANCE = placeholder;
    }
}
