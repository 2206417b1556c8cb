package app.settings;

/**
 * The settings service registered in SettingsRegistry.
 */
public interface Settings {
}
