/*
 * Declares only get(), which returns an untyped Object that callers cast.
 */
package provider;

/**
 * Supplies a value each time it is asked.
 */
public interface ValueProvider {
    Object get();
}
