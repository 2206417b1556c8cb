package scheduling;

import backends.Backend;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import transport.Destination;
import transport.EventRecord;

/**
 * Schedules events for their backends: prepared events are stored, under the guard, until sent.
 */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    /** The registered backends, by name. */
    public final Map<String, Backend> registry = new HashMap<>();
    public final Guard guard = new Guard();
    public final Store store;

    public EventScheduler(Store store) {
        this.store = store;
    }

    /** Runs sections one at a time. */
    public static final class Guard {
        public synchronized void run(Runnable section) {
            section.run();
        }
    }

    /** Where scheduled events wait until sent. */
    public interface Store {
        void persist(Destination destination, EventRecord event);
    }
}
