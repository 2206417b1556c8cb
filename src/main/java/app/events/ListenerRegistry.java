/*
 * Keeps change listeners in a public, mutable list; each entry is told of a change through
 * notifyChanged.
 */
package app.events;

import java.util.ArrayList;

/**
 * The listeners told when something they watch has changed.
 */
public final class ListenerRegistry {
    public final ArrayList<Entry> listeners = new ArrayList<>();

    public interface Entry {
        void notifyChanged();
    }
}
