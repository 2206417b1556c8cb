/*
 * Creates one instance per Class on first request and caches it. Because get is synchronized,
 * lookup, creation and caching happen as one step, so each class is built only once.
 */
package app.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one shared instance per class, made on first request with the class's no-argument
 * constructor.
 */
public final class Container {
    public static final Container INSTANCE = new Container();

    private final Map<Class<?>, Object> instances = new HashMap<>();

    private Container() {
    }

    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A missing, inaccessible or throwing constructor becomes IllegalStateException.
                // Nothing is cached then, so a later call tries again.
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return type.cast(instance);
    }
}
