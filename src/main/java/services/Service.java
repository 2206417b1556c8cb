/*
 * An immutable value pair: id and name are set once by the constructor and never change.
 */
package services;

/**
 * A service given at a dine-in chair (its id and name).
 */
public final class Service {
    public final String id;
    public final String name;

    public Service(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
