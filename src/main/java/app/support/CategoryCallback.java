package app.support;

import app.config.ConfigSource;

/**
 * A document type looked up once, by its handle, in a type system: value is what it resolved to.
 */
public final class CategoryCallback {
    public final Object value;

    public CategoryCallback(ConfigSource source, String handle) {
        this.value = source.resolveHandle(handle);
    }
}
