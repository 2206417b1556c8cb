/*
 * Throws IllegalStateException with the given message when the expression is false, and does
 * nothing when it is true.
 */
package app.checks;

/**
 * State checks.
 */
public final class StringsMaster {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
