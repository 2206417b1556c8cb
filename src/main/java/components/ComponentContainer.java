/*
 * get takes the dependency's class and returns it untyped, so callers cast.
 */
package components;

/**
 * Hands a component factory the components it depends on.
 */
public interface ComponentContainer {
    Object get(Class<?> type);
}
