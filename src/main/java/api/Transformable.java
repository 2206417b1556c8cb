package api;

/**
 * Marks a value of the typed-value library that is transformable.
 */
public interface Transformable {
}
