package app.threading;

import app.printing2.ScopeFactory;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import app.executor.ExecutorDispatcher;

import coroutines.ExecutorScope;

public final class ExecutorProviderImpl implements ExecutorProvider {

    public final ExecutorDispatcher dispatcher;
    public final ExecutorScope scope;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(this);

    public ExecutorProviderImpl(ExecutorService executor) {
        this.dispatcher = new ExecutorDispatcher(executor);
        this.scope = ScopeFactory.createScope(dispatcher);
    }

    @Override
    public ExecutorScope getScope() {
        return scope;
    }

    @Override
    public ExecutorDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public MainThreadExecutor getMainExecutor() {
        return mainExecutor;
    }
}
