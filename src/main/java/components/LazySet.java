/*
 * get builds actualSet once, under the object lock, by calling get() on every waiting provider and
 * then emptying providers. Later calls return the same set wrapped read-only.
 */
package components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set filled lazily from providers: providers added before the set is first read wait in
 * providers; once the set exists (actualSet), new providers are asked for their value at once.
 */
public final class LazySet {
    public final Set<Object> providers = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());
    public volatile Set<Object> actualSet;

    /** The values; the waiting providers are asked for theirs on the first read. */
    public synchronized Set<Object> get() {
        if (actualSet == null) {
            Set<Object> values = new HashSet<>();
            for (Object provider : providers) {
                // Every element of providers must be a com.google.firebase.inject.Provider, or the
                // cast throws ClassCastException. Two providers yielding equal values leave a
                // single entry.
                values.add(((com.google.firebase.inject.Provider<?>) provider).get());
            }
            providers.clear();
            actualSet = values;
        }
        return Collections.unmodifiableSet(actualSet);
    }
}
