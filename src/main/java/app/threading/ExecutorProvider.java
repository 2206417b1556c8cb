/*
 * Describes a source of a serial background executor and a main-thread executor. Default methods
 * build a coroutine dispatcher from the serial executor and run tasks on it.
 */
package app.threading;

import app.printing2.ScopeFactory;

import androidx.work.impl.utils.SerialExecutorImpl;

import kotlinx.coroutines.CoroutineDispatcher;

public interface ExecutorProvider {

    SerialExecutorImpl getDispatcher();

    MainThreadExecutor getMainExecutor();

    default CoroutineDispatcher getScope() {
        return ScopeFactory.createScope(getDispatcher());
    }

    default void execute(Runnable r) {
        getDispatcher().execute(r);
    }
}
