/*
 * Checked exception for network failures that carries only a message.
 */
package app.errors;

public final class NetworkException extends Exception {
    public NetworkException(String msg) {
        super(msg);
    }
}
