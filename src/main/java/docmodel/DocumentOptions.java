/*
 * Parse options keyed by an enum and held read-only.
 */
package docmodel;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Options of a document parse, by key; DEFAULT sets none.
 */
public final class DocumentOptions {
    public enum Key {
        DOCUMENT_TYPE
    }

    /**
     * Backed by an empty EnumMap, so DEFAULT holds no keys and every lookup returns null.
     */
    public static final DocumentOptions DEFAULT = new DocumentOptions(new EnumMap<>(Key.class));

    public final Map<Key, Object> values;

    public DocumentOptions(Map<Key, Object> values) {
        // Wraps the map without copying it, so later changes the caller makes to the passed map
        // show through values.
        this.values = Collections.unmodifiableMap(values);
    }
}
