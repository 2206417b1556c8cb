package app.core2;

/**
 * What a service that hosts the measurement component offers it (the bound of ServiceHolder).
 */
public interface ServiceCallbacks {
}
