/*
 * A process-wide singleton cache of one instance per class. get returns the stored instance,
 * creating it on the first request and keeping it for all later calls.
 */
package components;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide components, one shared instance per class, made on first request.
 */
public final class ComponentRegistry implements ComponentContainer {
    public static final ComponentRegistry instance = new ComponentRegistry();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {
    }

    /**
     * Synchronized so that two threads asking for the same class cannot both construct an
     * instance.
     */
    @Override
    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                // The class needs an accessible no-argument constructor; otherwise the failure
                // becomes an IllegalStateException naming the class, and nothing is cached.
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
