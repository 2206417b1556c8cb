/*
 * Adapts a Runnable to the tracker's Observer: every invalidation runs it once on the calling
 * thread, whichever of its tables changed.
 */
package app.concurrent;

import java.util.Set;

/**
 * Observes the tables of a live query and runs its invalidation when one of them changes.
 */
public final class TrackingObserver extends TableInvalidationTracker.Observer {
    public final Runnable invalidation;

    public TrackingObserver(String[] tables, Runnable invalidation) {
        super(tables);
        this.invalidation = invalidation;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        this.invalidation.run();
    }
}
