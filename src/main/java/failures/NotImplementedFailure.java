/*
 * Unchecked and with one fixed message, so callers need not declare it.
 */
package failures;

/**
 * Raised where an operation has no implementation.
 */
public final class NotImplementedFailure extends RuntimeException {
    public NotImplementedFailure() {
        super("An operation is not implemented.");
    }
}
