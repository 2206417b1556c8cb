/*
 * Wraps one ComponentFactory in a final field set once at construction.
 */
package components;

/**
 * A registered component: the factory that makes it.
 */
public final class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
