package api;

/**
 * Marks a value of the typed-value library that is mergeable.
 */
public interface Mergeable {
}
