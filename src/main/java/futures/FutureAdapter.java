/*
 * Holds the nested CompleterCallback interface, which has one method for each outcome.
 */
package futures;

/**
 * Bridges callback-style work to a future.
 */
public final class FutureAdapter {
    /** Completes the future: with the work's result, or with its failure. */
    public interface CompleterCallback {
        void complete(Object result);

        void fail(Throwable error);
    }
}
