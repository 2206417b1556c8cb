/*
 * Tracks two flags: a new listener starts connected and not closed, and disconnect flips both at
 * once. No method here reconnects it.
 */
package app.dispatch;

/**
 * A listener connected to a source until disconnected; closed once it is.
 */
public class AmountOptionListener {
    public boolean closed;
    public boolean connected = true;

    public void disconnect() {
        this.connected = false;
        this.closed = true;
    }

    /** Told of each event of the source. */
    public interface Callback {
        void onEvent();
    }
}
