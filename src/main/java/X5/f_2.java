package X5;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set filled lazily from providers: providers added before the set is first read wait in
 * MJVWH; once the set exists (PSCEA), new providers are asked for their value at once.
 */
public final class f_2 {
    public final Set<Object> MJVWH = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());
    public volatile Set<Object> PSCEA;

    /** The values; the waiting providers are asked for theirs on the first read. */
    public synchronized Set<Object> get() {
        if (PSCEA == null) {
            Set<Object> values = new HashSet<>();
            for (Object provider : MJVWH) {
                values.add(((com.google.firebase.inject.Provider<?>) provider).get());
            }
            MJVWH.clear();
            PSCEA = values;
        }
        return Collections.unmodifiableSet(PSCEA);
    }
}
