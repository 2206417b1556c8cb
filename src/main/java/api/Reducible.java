package api;

/**
 * Marks a value of the typed-value library that is reducible.
 */
public interface Reducible {
}
