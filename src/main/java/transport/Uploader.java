/*
 * Holds the EventStoreAccess that uploads go through. That interface answers whether a
 * TransportContext still has waiting events and marks a batch of events as sent.
 */
package transport;

import routing.TransportContext;

/**
 * Uploads stored events to their backends.
 */
public final class Uploader {
    public final EventStoreAccess eventStore;

    public Uploader(EventStoreAccess eventStore) {
        this.eventStore = eventStore;
    }

    /** The stored events: whether some wait for a backend, and marking sent ones done. */
    public interface EventStoreAccess {
        boolean hasPendingEvents(TransportContext context);

        void recordSuccess(Iterable events);
    }
}
