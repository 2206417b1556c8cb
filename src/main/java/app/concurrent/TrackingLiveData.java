/*
 * Bundles the Database, the TrackingObserver and the Callable that produces each value with three
 * AtomicBoolean flags that compareAndSet can claim across threads.
 */
package app.concurrent;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Query results that update when their tables change: the observer registers with the database's
 * invalidation tracker once, and each invalidation computes the value again and posts it.
 */
public class TrackingLiveData<T> extends LiveData<T> {
    public final Database database;
    public final TrackingObserver observer;
    public final Callable<T> computeFunction;
    public final AtomicBoolean registeredObserver = new AtomicBoolean(false);
    public final AtomicBoolean computing = new AtomicBoolean(false);
    /**
     * Starts true, so the first computation is due before any table changes; registeredObserver
     * and computing start false.
     */
    public final AtomicBoolean invalid = new AtomicBoolean(true);

    public TrackingLiveData(Database database, TrackingObserver observer, Callable<T> computeFunction) {
        this.database = database;
        this.observer = observer;
        this.computeFunction = computeFunction;
    }

    /** The database whose tables are tracked. */
    public static final class Database {
        public final TableInvalidationTracker invalidationTracker;

        public Database(TableInvalidationTracker invalidationTracker) {
            this.invalidationTracker = invalidationTracker;
        }
    }

    @Override
    public void postValue(T value) {
        // Callable from any thread; observers receive the value on the main thread, and a later
        // post made before that delivery replaces the earlier one.
        super.postValue(value);
    }
}
