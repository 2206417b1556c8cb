/*
 * Base class that gives each measurement part the registry it was built for.
 */
package app.core2;

/**
 * A part of the measurement registry.
 */
public abstract class ComponentBase {
    public final ComponentRegistry registry;

    public ComponentBase(ComponentRegistry registry) {
        this.registry = registry;
    }
}
