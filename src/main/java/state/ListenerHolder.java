/*
 * Keeps the observed LiveData fixed at construction; Listener is simply an Observer under this
 * holder's name.
 */
package state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * A live value (source) and the listener that observes it; the listener is swapped by removing
 * the old one before the new one is added.
 */
public final class ListenerHolder {
    public final LiveData source;

    public ListenerHolder(LiveData source) {
        this.source = source;
    }

    /** Observes the source's value. */
    public interface Listener extends Observer {
    }
}
