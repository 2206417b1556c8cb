/*
 * Checked exception built from a message, optionally with a wrapped underlying cause.
 */
package app.errors;

public final class ValidationException extends Exception {
    public ValidationException(String msg) {
        super(msg);
    }

    public ValidationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
