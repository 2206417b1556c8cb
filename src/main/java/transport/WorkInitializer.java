/*
 * Holds what start-up rescheduling needs: the guard the work runs under, the contexts to
 * reschedule, and the scheduler that queues one upload per context with an attempt number.
 */
package transport;

import routing.TransportContext;
import sync.SynchronizationGuard;

/**
 * Reschedules pending uploads at start-up, inside the store's guard: each active context of the
 * store is scheduled again.
 */
public final class WorkInitializer {
    public final SynchronizationGuard guard;
    public final Iterable<TransportContext> activeContexts;
    public final ContextScheduler scheduler;

    public WorkInitializer(SynchronizationGuard guard, Iterable<TransportContext> activeContexts, ContextScheduler scheduler) {
        this.guard = guard;
        this.activeContexts = activeContexts;
        this.scheduler = scheduler;
    }

    /** Schedules the upload of a context's events (attempt numbers from 1). */
    public interface ContextScheduler {
        void schedule(TransportContext context, int attempt);
    }
}
