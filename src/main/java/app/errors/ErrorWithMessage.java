/*
 * An unchecked exception built from a message alone, with no cause attached.
 */
package app.errors;

/**
 * An error that carries only its message.
 */
public final class ErrorWithMessage extends RuntimeException {
    public ErrorWithMessage(String message) {
        super(message);
    }
}
