package transport;

import sync.SynchronizationGuard;

/**
 * Reschedules pending uploads at start-up, inside the store's guard.
 */
public final class WorkInitializer {
    public final SynchronizationGuard guard;

    public WorkInitializer(SynchronizationGuard guard) {
        this.guard = guard;
    }
}
