/*
 * A single get method returns the configuration, typed only as Object.
 */
package app.service;

/**
 * Supplies the configuration of a service.
 */
public interface ServiceProvider {
    Object get();
}
