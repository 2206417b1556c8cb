package api;

/**
 * Marks a value of the typed-value library that is countable.
 */
public interface Countable {
}
