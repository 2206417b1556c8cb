/*
 * Each source builds its state eagerly, with a reference back to the source itself, so the state's
 * instance is always its owner. The state also owns a Listeners list, which is exposed only for
 * iteration. Listener merges three listener interfaces, so one object can receive every kind of
 * notification.
 */
package app.progress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A source of events: its state holds the instance the listeners are told about and the listeners
 * told of each event, status change or new state of it.
 */
public class EventSource {
    public final EventSourceState state = new EventSourceState(this);

    /** The instance and the listeners of an event source. */
    public static final class EventSourceState {
        private final Object instance;
        private final Listeners listeners = new Listeners();

        public EventSourceState(Object instance) {
            this.instance = instance;
        }

        public Object getInstance() {
            return this.instance;
        }

        public Listeners getListeners() {
            return this.listeners;
        }
    }

    /** A listener of every kind an event source tells. */
    public interface Listener extends eventlisteners.SourceListener, eventlisteners.StateListener, app.listeners.StateListener {
    }

    /** The listeners of an event source, in the order they were added. */
    public static final class Listeners implements Iterable<Listener> {
        private final List<Listener> items = new ArrayList<>();

        @SuppressWarnings("rawtypes")
        @Override
        public Iterator iterator() {
            // Returns the live list's iterator, not a copy. Removing through it changes the list,
            // and adding to the list during iteration makes the next step throw
            // ConcurrentModificationException.
            return this.items.iterator();
        }
    }
}
