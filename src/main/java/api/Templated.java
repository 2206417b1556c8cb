package api;

/**
 * Marks a value of the typed-value library that is templated.
 */
public interface Templated {
}
