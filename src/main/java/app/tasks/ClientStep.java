/*
 * Contract for one step that takes no arguments and returns nothing.
 */
package app.tasks;

/** A step of an API client that is run on the client manager's thread (TaskActionRunnable kind 3). */
public interface ClientStep {
    void run();
}
