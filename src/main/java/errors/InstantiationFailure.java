/*
 * An unchecked wrapper that carries the cause of a failed instance creation.
 */
package errors;

/**
 * An instance could not be created.
 */
public class InstantiationFailure extends RuntimeException {
    public InstantiationFailure(Throwable cause) {
        super(cause);
    }
}
