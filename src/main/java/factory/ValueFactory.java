/*
 * A supplier-style source whose single method returns an untyped Object.
 */
package factory;

/**
 * Makes a value each time it is asked.
 */
public interface ValueFactory {
    Object get();
}
