package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runs in place of a snapshot that could not be queued: the waiting future fails.
 */
public final class DispatchRunnable2 implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final int kind;

    public DispatchRunnable2(CallbackToFutureAdapter.Completer completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.completer.setException(new Exception("Failed to snapshot: the surface session is not ready."));
    }
}
