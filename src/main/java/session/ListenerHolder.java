/*
 * Pairs a session listener with the host that calls it back; the host is fixed at construction and
 * dispatch hands the listener to it.
 */
package session;

/**
 * A listener of a session and the host that dispatches the session's state to it.
 */
public final class ListenerHolder {
    public final Host host;

    public ListenerHolder(Host host) {
        this.host = host;
    }

    /** Told of the session's state. */
    public interface Listener {
        void onStateChanged();
    }

    /** Dispatches the session's state to a listener. */
    public interface Host {
        void dispatch(Listener listener);
    }
}
