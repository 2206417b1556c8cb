/*
 * Checked exception with a message and no other state.
 */
package app.errors2;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
