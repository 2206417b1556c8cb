/*
 * Enum singleton executor; each task runs synchronously on the caller, so its exceptions reach the
 * caller.
 */
package messaging;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
