/*
 * Throws IllegalStateException with the given message whenever the condition is false; the message
 * comes first in the arguments.
 */
package preconditions;

/**
 * State checks.
 */
public final class Checks {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
