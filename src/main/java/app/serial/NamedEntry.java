/*
 * Lets callers ask any implementing entry for its name through getName alone.
 */
package app.serial;

/**
 * An entry known by its name.
 */
public interface NamedEntry {
    String getName();
}
