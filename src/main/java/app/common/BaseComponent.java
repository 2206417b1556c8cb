package app.common;

/**
 * A component of the app's configuration.
 */
public interface BaseComponent {
}
