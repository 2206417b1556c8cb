package app.threading;

import app.printing2.ScopeFactory;

import app.executor.ExecutorDispatcher;

import coroutines.ExecutorScope;

public interface ExecutorProvider {

    ExecutorDispatcher getDispatcher();

    MainThreadExecutor getMainExecutor();

    default ExecutorScope getScope() {
        return ScopeFactory.createScope(getDispatcher());
    }

    default void execute(Runnable r) {
        getDispatcher().execute(r);
    }
}
