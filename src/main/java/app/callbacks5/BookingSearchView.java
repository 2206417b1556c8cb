/*
 * Loads the model lazily, inside the first task that needs it, and gives each task's result to a
 * Play services Task. Work is queued on the inherited taskRunner with the caller's executor. The
 * completion source is tied to the caller's token, so the returned task is cancelled when
 * cancellation is requested.
 */
package app.callbacks5;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import resources.SharedResource;

/**
 * A shared ML model (app.visiondetector.DetectorBase's model manager): load(executor, callable,
 * token) loads the model once, then runs the callable, both through the resource's task runner; the
 * task gets the callable's result or error, and is cancelled with the token.
 */
public abstract class BookingSearchView extends SharedResource {
    /**
     * Set only after load() returns normally, so a load that throws is tried again by the next
     * task.
     */
    private boolean loaded;

    /** Loads the model. */
    public abstract void load() throws Exception;

    public <T> Task<T> load(Executor executor, Callable<T> callable, CancellationToken token) {
        TaskCompletionSource<T> completion = new TaskCompletionSource<>(token);
        this.taskRunner.submit(() -> {
            // Work cancelled before it starts runs neither the load nor the callable.
            if (token.isCancellationRequested()) {
                return;
            }
            try {
                if (!this.loaded) {
                    load();
                    this.loaded = true;
                }
                // trySetResult and trySetException are used because the token may already have
                // cancelled the task. A plain set would then throw.
                completion.trySetResult(callable.call());
            } catch (Exception e) {
                completion.trySetException(e);
            }
        }, executor);
        return completion.getTask();
    }
}
