package api;

/**
 * Marks a value of the typed-value library that is ranged.
 */
public interface Ranged {
}
