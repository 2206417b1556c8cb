/*
 * One shared instance maps each class to a service. register replaces any earlier service for that
 * class, getService returns null for a class never registered, and both methods are synchronized.
 */
package app.settings;

import java.util.HashMap;
import java.util.Map;

/**
 * The services that settings are read from, by type.
 */
public final class SettingsRegistry {
    public static final SettingsRegistry instance = new SettingsRegistry();

    private final Map<Class<?>, Object> services = new HashMap<>();

    public synchronized <T> void register(Class<T> type, T service) {
        this.services.put(type, service);
    }

    public synchronized Object getService(Class<?> type) {
        return this.services.get(type);
    }
}
