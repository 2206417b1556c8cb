/*
 * One cached thread pool, created when the class loads; every executor() call returns that same
 * instance.
 */
package threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The shared background executor.
 */
public final class ExecutorHolder {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public static Executor executor() {
        return EXECUTOR;
    }
}
