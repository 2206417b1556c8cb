/*
 * Defines the listener contract for start, change and stop events, and a dispatcher that delivers
 * one event by calling a listener with the source. Only onStopped receives no source.
 */
package app.events;

/** A source of events that hands each event to a listener through a dispatcher. */
public class DispatchingSource {

    /** What a listener does with the source's events. */
    public abstract static class Listener {
        /** The source has started. */
        public abstract void onStarted(DispatchingSource source);

        /** The source has changed. */
        public abstract void onChanged(DispatchingSource source);

        /** The source has stopped. */
        public abstract void onStopped();
    }

    /** Hands an event of the source to the listener. */
    public interface Dispatcher {
        void dispatch(Listener listener, DispatchingSource source);
    }
}
