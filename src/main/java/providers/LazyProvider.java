/*
 * Reads a value set later, unwrapping it from ProviderValue.
 */
package providers;

import inject.ProviderValue;

/**
 * A provider whose value arrives later: value stays PENDING until provide() sets it, once; deferred
 * is who waits for it until then.
 */
public final class LazyProvider {
    public static final Object PENDING = new Object();

    public Object value = PENDING;
    public app.api.ApiHelpers deferred;

    public LazyProvider(app.api.ApiHelpers deferred) {
        this.deferred = deferred;
    }

    public Object get() {
        // Compared by identity with PENDING. An unset value gives null. A set value must be a
        // ProviderValue, or the cast throws ClassCastException.
        return this.value == PENDING ? null : ((ProviderValue) this.value).value;
    }
}
