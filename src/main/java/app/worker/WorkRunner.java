/*
 * Holds one raw-typed settable future, created empty for every runner.
 */
package app.worker;

import app.futures.SettableResult;

/**
 * Runs one piece of work; resultFuture completes with its outcome.
 */
public final class WorkRunner {
    public final SettableResult resultFuture = SettableResult.create();
}
