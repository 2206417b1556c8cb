/*
 * Pairs a settable result future, created empty for each instance, with the coroutine Job given to
 * the constructor.
 */
package app.worker;

import androidx.work.ListenableWorker;

import app.futures.SettableResult;
import kotlinx.coroutines.Job;

/**
 * The state of a coroutine worker: the future of its result (f) and the job that computes it (e),
 * cancelled when the future is.
 */
public class CoroutineWorker {
    public final SettableResult<ListenableWorker.Result> f = SettableResult.create();
    public final Job e;

    public CoroutineWorker(Job job) {
        this.e = job;
    }
}
