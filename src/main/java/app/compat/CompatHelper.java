/*
 * Holds a static init method whose body does nothing when called.
 */
package app.compat;

public final class CompatHelper {

    // Intentionally empty.
    public static void init() {
    }
}
