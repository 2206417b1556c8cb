/*
 * Posts each task to the provider's main-looper Handler, so tasks run later on the main thread in
 * the order submitted, never on the caller's thread.
 */
package app.threading;

import java.util.concurrent.Executor;

/** Runs submitted tasks on the main thread. */
public final class MainThreadExecutor implements Executor {
    public final ExecutorProviderImpl provider;

    public MainThreadExecutor(ExecutorProviderImpl provider) {
        this.provider = provider;
    }

    @Override
    public void execute(Runnable command) {
        provider.mainHandler.post(command);
    }
}
