/*
 * Creates threads through the given factory, but hands it each runnable wrapped in a
 * WrappedRunnable built with the argument 1 instead of the raw runnable.
 */
package app.tasks;

import app.threads.WrappedRunnable;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;

    public BackgroundThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrapped = new WrappedRunnable(runnable, 1);
        return this.delegate.newThread(wrapped);
    }
}
