/*
 * Holds a public list of entries, each pairing a data class with its CacheWriter handler. The
 * class adds no lookup over the list.
 */
package app.registry;

import java.util.ArrayList;

public final class DecoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class DecoderEntry<T> {
        public final Class<T> dataClass;
        public final app.cache.core.CacheWriter<T> handler;

        public DecoderEntry(Class<T> dataClass, app.cache.core.CacheWriter<T> handler) {
            this.dataClass = dataClass;
            this.handler = handler;
        }
    }
}
