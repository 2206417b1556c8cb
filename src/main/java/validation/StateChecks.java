/*
 * Throws IllegalStateException with the given message when the condition is false, and otherwise
 * returns doing nothing.
 */
package validation;

/**
 * State checks.
 */
public final class StateChecks {
    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
