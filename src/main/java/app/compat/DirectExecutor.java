package app.compat;

import java.util.concurrent.Executor;

/**
 * Simple executor that runs tasks immediately on the calling thread.
 */
public final class DirectExecutor implements Executor {

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Runs synchronously, so any exception reaches the caller of execute.
        runnable.run();
    }
}
