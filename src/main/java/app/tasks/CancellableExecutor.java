/*
 * Wraps an executor so that a rejected submission also settles the related task. The source is
 * cancelled if cancellation was requested; otherwise the task fails with the rejection.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellableExecutor implements Executor {
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationTokenSource;
    public final Executor delegate;
    public final TaskCompletionSource taskCompletionSource;

    public CancellableExecutor(Executor delegate, CancellationToken cancellationToken,
                               CancellationTokenSource cancellationTokenSource, TaskCompletionSource taskCompletionSource) {
        this.delegate = delegate;
        this.cancellationToken = cancellationToken;
        this.cancellationTokenSource = cancellationTokenSource;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        try {
            executor.execute(runnable);
        } catch (RuntimeException runtimeException) {
            if (this.cancellationToken.isCancellationRequested()) {
                this.cancellationTokenSource.cancel();
            } else {
                this.taskCompletionSource.setException(runtimeException);
            }
            // Rethrown after the task is settled, so the caller still sees that the delegate
            // refused the runnable, and the task does not stay pending for work that was never
            // queued.
            throw runtimeException;
        }
    }
}
