/*
 * When run, it fails a snapshot completer with a fixed message saying the session is not ready.
 */
package app.dispatch;

import concurrent.CompleterRequest;

/**
 * Runs in place of a snapshot that could not be queued: the waiting future fails.
 */
public final class SnapshotFailureRunnable implements Runnable {
    public final CompleterRequest.CompleterCallback completer;
    public final int kind;

    public SnapshotFailureRunnable(CompleterRequest.CompleterCallback completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each run sets a new exception carrying the same message.
        this.completer.setException(new Exception("Failed to snapshot: the surface session is not ready."));
    }
}
