/*
 * Unchecked and carrying only a message, so callers need not declare it.
 */
package errors;

/**
 * Thrown when a record's bytes do not have the expected layout.
 */
public class RecordFormatException extends RuntimeException {
    public RecordFormatException(String message) {
        super(message);
    }
}
