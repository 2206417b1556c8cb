/*
 * Wraps one ExecutorService in a SerialExecutorImpl and builds its coroutine dispatcher once.
 * getScope is overridden so callers share that one dispatcher instead of creating a new one per
 * call. The main executor posts tasks to a Handler on the main Looper.
 */
package app.threading;

import app.printing2.ScopeFactory;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import androidx.work.impl.utils.SerialExecutorImpl;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExecutorProviderImpl implements ExecutorProvider {

    public final SerialExecutorImpl dispatcher;
    public final CoroutineDispatcher scope;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * mainExecutor keeps this provider and reads mainHandler only when a task is executed, so
     * construction order does not matter.
     */
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(this);

    public ExecutorProviderImpl(ExecutorService executor) {
        this.dispatcher = new SerialExecutorImpl(executor);
        this.scope = ScopeFactory.createScope(dispatcher);
    }

    @Override
    public CoroutineDispatcher getScope() {
        return scope;
    }

    @Override
    public SerialExecutorImpl getDispatcher() {
        return dispatcher;
    }

    @Override
    public MainThreadExecutor getMainExecutor() {
        return mainExecutor;
    }
}
