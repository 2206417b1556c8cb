/*
 * Unchecked, so callers need no throws clause; getCause() returns the original failure.
 */
package reflection;

/** An instance could not be made; carries the cause. */
public final class InstanceCreationException extends RuntimeException {
    public InstanceCreationException(Throwable cause) {
        super(cause);
    }
}
