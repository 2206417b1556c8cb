/*
 * Unchecked, so checked causes can pass through methods that have no throws clause.
 */
package failures;

/**
 * A failure raised in place of the checked or runtime exception it wraps.
 */
public final class WrappedFailure extends RuntimeException {
    public WrappedFailure(Throwable cause) {
        super(cause);
    }
}
