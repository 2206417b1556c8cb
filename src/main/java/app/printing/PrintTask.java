/*
 * A deferred unit of work; whoever posted it calls start() later.
 */
package app.printing;

/**
 * A task posted to be started later.
 */
public interface PrintTask {
    void start();
}
