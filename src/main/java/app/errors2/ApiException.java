/*
 * Checked exception that holds only a detail message, nothing more.
 */
package app.errors2;

public final class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
