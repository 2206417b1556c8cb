/*
 * A supplier-style interface returning an untyped Object, which callers cast themselves.
 */
package app.getters;

/**
 * Gives a value on request.
 */
public interface Getter {
    Object get();
}
