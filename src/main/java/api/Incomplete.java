package api;

/**
 * Marks a value of the typed-value library that is incomplete.
 */
public interface Incomplete {
}
