/*
 * Contract for handing off a Runnable; where and when it runs depends on the implementation.
 */
package app.threading;

/** Runs a piece of work (on the thread or pool it stands for). */
public interface Scheduler {
    void schedule(Runnable work);
}
