/*
 * runTraced builds one component, taking its dependencies from the given container.
 */
package components;

/**
 * Makes a component from its dependencies (run inside a trace section).
 */
public interface ComponentFactory {
    Object runTraced(ComponentContainer container);
}
