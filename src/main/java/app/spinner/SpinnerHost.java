/*
 * Keeps a set of registered callbacks and a map from each callback to the last entry delivered to
 * it, and looks entries up so that a caller never gets null back.
 */
package app.spinner;

import java.util.HashMap;
import java.util.HashSet;

import app.entry.CallbackEntry;

/**
 * A source of results with registered callbacks (ActionRunnable kind 1): a callback is removed from
 * callbacks, and the result last delivered to it is looked up.
 */
public class SpinnerHost {
    /**
     * A raw set, so any object can be added; nothing here links its members to the keys of
     * results.
     */
    public final HashSet callbacks = new HashSet();
    public final HashMap<CategorySpinnerCallback, CallbackEntry> results = new HashMap<>();

    public CallbackEntry lookupResult(CategorySpinnerCallback callback) {
        CallbackEntry entry = results.get(callback);
        // A miss builds a fresh entry on each call and does not store it in results.
        return entry != null ? entry : new CallbackEntry(null);
    }
}
