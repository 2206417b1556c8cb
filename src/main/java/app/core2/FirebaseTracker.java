/*
 * Keeps measurement entries and settings on one worker Handler's thread. Entries wait in
 * pendingEntries until processPendingEntries moves them to the sent list, and triggerInProgress
 * holds them back while it is set. applySetting stores its value in collectionEnabled and logs it
 * at debug level.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks measurement state on the worker thread: entries waiting to be sent, trigger
 * registration, and settings applied from the app.
 */
public class FirebaseTracker extends TrackerBase {
    public final Handler worker;
    public final TrackerBase backend;
    public boolean triggerInProgress;
    public Boolean collectionEnabled;
    private final List<PendingEntry> pendingEntries = new ArrayList<>();
    private final List<PendingEntry> sent = new ArrayList<>();

    public FirebaseTracker(ComponentRegistry registry, PreferenceStore preferences, ServiceComponent logger,
                           Handler worker, TrackerBase backend) {
        super(registry, preferences, logger);
        this.worker = worker;
        this.backend = backend;
    }

    public void checkOnThread() {
        checkOnWorkerThread();
    }

    public void checkOnWorkerThread() {
        // Compares loopers, so the check passes on the worker's thread no matter which Handler
        // posted the call.
        if (Looper.myLooper() != this.worker.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public TrackerBase getBackend() {
        return this.backend;
    }

    public ServiceComponent getLog() {
        return this.logger;
    }

    public List<PendingEntry> getPendingEntries() {
        // Returns the live list, so callers add entries to it directly and they stay there until
        // the next processing run.
        return this.pendingEntries;
    }

    /** Moves the waiting entries to the sent list, in order, unless a trigger is being registered. */
    public void processPendingEntries() {
        checkOnWorkerThread();
        if (this.triggerInProgress) {
            return;
        }
        // Entries are appended in order after earlier batches, and the clear that follows means
        // each entry moves only once.
        this.sent.addAll(this.pendingEntries);
        this.pendingEntries.clear();
    }

    public void processTriggers() {
        processPendingEntries();
    }

    /** Turns collection on or off; fromApp marks a setting made by the app itself. */
    public void applySetting(Boolean enabled, boolean fromApp) {
        // A null value is stored as given and is logged as null.
        this.collectionEnabled = enabled;
        this.getLogger().debugLog.log(fromApp ? "Setting app measurement enabled (FE)" : "Setting measurement enabled", enabled);
    }
}
