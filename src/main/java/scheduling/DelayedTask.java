/*
 * runTask runs the action on the calling thread; timing the call is left to the caller.
 */
package scheduling;

/**
 * An action scheduled to run later; runTask runs it when its time has come.
 */
public final class DelayedTask {
    public final Runnable action;

    public DelayedTask(Runnable action) {
        this.action = action;
    }

    public static void runTask(DelayedTask task) {
        task.action.run();
    }
}
