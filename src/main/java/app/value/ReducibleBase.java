package app.value;

/**
 * Base of the values that can be reduced to a simpler form.
 */
public abstract class ReducibleBase {
}
