/*
 * An unchecked exception carrying only a message, so methods that throw it need not declare it.
 */
package app.formats;

/**
 * Thrown when input is not in the expected format.
 */
public class FormatException extends RuntimeException {
    public FormatException(String message) {
        super(message);
    }
}
