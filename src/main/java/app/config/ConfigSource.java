/*
 * Keeps one process-wide map from handles to registered types, filled by register and read by
 * resolveHandle.
 */
package app.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The type system of the app's configuration documents: the document types registered under their
 * handles (such as "xml2eb5doctype").
 */
public final class ConfigSource {
    public static final ConfigSource instance = new ConfigSource();

    private final Map<String, Object> types = new ConcurrentHashMap<>();

    public void register(String handle, Object type) {
        // A later registration under the same handle replaces the earlier one; ConcurrentHashMap
        // rejects a null handle or type with NullPointerException.
        this.types.put(handle, type);
    }

    /** The type registered under the handle, or null when none is. */
    public Object resolveHandle(String handle) {
        return this.types.get(handle);
    }
}
