/*
 * Unchecked, so callers need not declare it; it carries only a message.
 */
package app.crypto;

/**
 * Thrown when an encryption descriptor cannot be read.
 */
public class InvalidDescriptorException extends RuntimeException {
    public InvalidDescriptorException(String message) {
        super(message);
    }
}
