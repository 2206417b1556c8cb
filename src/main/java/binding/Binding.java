/*
 * Supplies one bound value as a plain Object; callers cast it.
 */
package binding;

/**
 * A value bound for injection, handed out on request.
 */
public interface Binding {
    Object get();
}
