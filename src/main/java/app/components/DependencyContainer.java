package app.components;

/**
 * Hands out the registered instance of a type to the factories that build components.
 */
public interface DependencyContainer {
    <T> T lookup(Class<T> type);
}
