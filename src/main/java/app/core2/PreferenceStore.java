/*
 * Wraps SharedPreferences together with in-memory entry times and consent, tied to one worker
 * Handler. Every call reads the session id and the last pause time from the preferences. Entry
 * times and consent exist only in this object; entry times start empty and consent starts as
 * DEFAULT.
 */
package app.core2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * The measurement preferences: entry times, consent, the session id and when it expires.
 */
public class PreferenceStore {
    public final SharedPreferences prefs;
    public final Handler worker;
    public final SessionIdPref sessionIdPref;
    /**
     * Keyed by int, with one time per key; it is never written to the preferences.
     */
    private final SparseArray<Long> entryTimes = new SparseArray<>();
    private SaveOrderCallback consent = SaveOrderCallback.DEFAULT;

    public PreferenceStore(SharedPreferences prefs, Handler worker) {
        this.prefs = prefs;
        this.worker = worker;
        this.sessionIdPref = new SessionIdPref(prefs);
    }

    public SharedPreferences getPrefs() {
        return this.prefs;
    }

    public void checkOnThread() {
        if (Looper.myLooper() != this.worker.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public SparseArray<Long> getEntryTimes() {
        return this.entryTimes;
    }

    public SaveOrderCallback getConsent() {
        return this.consent;
    }

    public void setConsent(SaveOrderCallback consent) {
        this.consent = consent;
    }

    /** True when the session stored last has been idle for more than 30 minutes at time now. */
    public boolean isExpired(long now) {
        // A missing last_pause_time reads as 0, so any now above 1,800,000 counts as expired. For
        // example, a pause stored at 1,000,000 ms is expired at 2,800,001 but not at 2,800,000.
        return now - this.prefs.getLong("last_pause_time", 0L) > 30 * 60 * 1000L;
    }

    /** The stored session id (0 when none). */
    public static final class SessionIdPref {
        private final SharedPreferences prefs;

        SessionIdPref(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public long get() {
            return this.prefs.getLong("session_id", 0L);
        }
    }
}
