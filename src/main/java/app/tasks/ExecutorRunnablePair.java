/*
 * Immutable pairing of a runnable with the executor it should be handed to.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {
    public final Runnable runnable;
    public final Executor executor;

    public ExecutorRunnablePair(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
