/*
 * Contract that returns an Object on each get(); whether that is the same instance each time is up
 * to the implementation.
 */
package app.util;

/**
 * Gives a value each time it is asked (a provider).
 */
public interface DependencyProvider {
    Object get();
}
