/*
 * Single-method contract for a synchronisation; start returns nothing.
 */
package jobs;

/**
 * A synchronisation that runs once started.
 */
public interface SyncTask {
    void start();
}
