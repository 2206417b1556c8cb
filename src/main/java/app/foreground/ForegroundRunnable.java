/*
 * Each instance owns its own SettableResult, which starts empty with the object and is completed
 * through its set methods, not by this class.
 */
package app.foreground;

import androidx.work.ListenableWorker;

import app.futures.SettableResult;

/**
 * Asks a worker for the notification to run it in the foreground with; future completes when that
 * is set up.
 */
public final class ForegroundRunnable {
    public final ListenableWorker worker;
    public final SettableResult future = SettableResult.create();

    public ForegroundRunnable(ListenableWorker worker) {
        this.worker = worker;
    }
}
