/*
 * A single-method interface, so a lambda can implement it.
 */
package requests;

/**
 * A request waiting to be processed; it is processed with itself as the argument.
 */
public interface PendingRequest {
    void process(PendingRequest request);
}
