/*
 * Wraps a CacheKey. The key is final, so an entry always refers to the key it was created with.
 */
package app.cache.pending;

import app.cache.entry.CacheKey;

/** A cache entry kept under its key until it is removed. */
public final class PendingEntry {
    public final CacheKey key;

    public PendingEntry(CacheKey key) {
        this.key = key;
    }
}
