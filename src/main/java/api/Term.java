package api;

/**
 * Marks a value of the typed-value library (any typed value).
 */
public interface Term {
}
