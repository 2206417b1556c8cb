/*
 * Checked exception whose only content is its detail message.
 */
package app.errors2;

public final class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
