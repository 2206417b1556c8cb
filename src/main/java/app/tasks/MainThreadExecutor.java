/*
 * Posts each command to the handler of the shared MainHandlerHolder instance instead of running it
 * inline.
 */
package app.tasks;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        MainHandlerHolder.getInstance().handler.post(command);
    }
}
