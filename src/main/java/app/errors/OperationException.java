/*
 * Checked exception that carries only a message, with no cause.
 */
package app.errors;

public final class OperationException extends Exception {
    public OperationException(String msg) {
        super(msg);
    }
}
