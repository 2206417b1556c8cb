/*
 * Runs a callable on behalf of a TaskCompletionSource while honouring a cancellation token. Before
 * the call it initialises the owner once, then checks the token again and calls. The token is
 * checked once more before completing, so a cancelled request cancels the source instead of
 * setting a result or an error. Runtime failures are wrapped in MlTaskException, and a caught
 * exception fails the task unless cancellation was requested.
 */
package app.tasks;

import app.mlkit.MlTaskException;
import app.runner.InitializingTaskRunner;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class CancellableCallRunnable implements Runnable {
    public final BookingSearchView owner;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationTokenSource;
    public final Callable callable;
    public final TaskCompletionSource completionSource;

    public CancellableCallRunnable(BookingSearchView owner,
                                   CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource,
                                   Callable callable, TaskCompletionSource completionSource) {
        this.owner = owner;
        this.cancellationToken = cancellationToken;
        this.cancellationTokenSource = cancellationTokenSource;
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        BookingSearchView owner = this.owner;
        CancellationToken cancellationToken = this.cancellationToken;
        CancellationTokenSource cancellationTokenSource = this.cancellationTokenSource;
        Callable callable = this.callable;
        TaskCompletionSource completionSource = this.completionSource;
        // If the run was cancelled before it starts, nothing runs, not even the initialisation.
        if (cancellationToken.isCancellationRequested()) {
            cancellationTokenSource.cancel();
        } else {
            try {
                Object result;
                try {
                    // The provider value is fetched only while the initialized flag is false. The
                    // assignment happens under the runner's lock, and the flag is set afterwards.
                    if (!owner.initialized.get()) {
                        InitializingTaskRunner runner = (InitializingTaskRunner) owner;
                        synchronized (runner) {
                            runner.initValue = runner.provider.zzc();
                        }
                        owner.initialized.set(true);
                    }
                    // Checked again after initialisation, so a cancel that arrived meanwhile stops
                    // the callable from being called.
                    if (cancellationToken.isCancellationRequested()) {
                        cancellationTokenSource.cancel();
                        return;
                    }
                    result = callable.call();
                } catch (RuntimeException e) {
                    throw new MlTaskException("Internal error has occurred when executing ML Kit tasks", e);
                }
                // A result produced after cancellation is dropped, and the source is cancelled
                // instead.
                if (!cancellationToken.isCancellationRequested()) {
                    completionSource.setResult(result);
                } else {
                    cancellationTokenSource.cancel();
                }
            } catch (Exception e2) {
                // Failures that arrive after cancellation are also dropped in favour of
                // cancelling.
                if (cancellationToken.isCancellationRequested()) {
                    cancellationTokenSource.cancel();
                } else {
                    completionSource.setException(e2);
                }
            }
        }
    }
}
