package api;

/**
 * Marks a value of the typed-value library that is bindable.
 */
public interface Bindable {
}
