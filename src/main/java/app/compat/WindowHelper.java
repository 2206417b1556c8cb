/*
 * Provides a static init entry point that performs no work at all.
 */
package app.compat;

public final class WindowHelper {

    // Intentionally empty.
    public static void init() {
    }
}
