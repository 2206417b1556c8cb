/*
 * Adds preferences and a logger to the registry that ComponentBase holds; subclasses reach them
 * through the getters or the public fields.
 */
package app.core2;

/**
 * Base of the measurement trackers: the registry they belong to, their preferences and logger.
 */
public abstract class TrackerBase extends ComponentBase {
    public final PreferenceStore preferences;
    public final ServiceComponent logger;

    public TrackerBase(ComponentRegistry registry, PreferenceStore preferences, ServiceComponent logger) {
        super(registry);
        this.preferences = preferences;
        this.logger = logger;
    }

    public PreferenceStore getPreferences() {
        return this.preferences;
    }

    public ServiceComponent getLogger() {
        return this.logger;
    }
}
