/*
 * Holds a node's name, set once and read through getName; a null name is kept as given.
 */
package app.property;

/**
 * The stored record of one tree node: its name.
 */
public class NodeRecord {
    private final String name;

    public NodeRecord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
