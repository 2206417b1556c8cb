/*
 * A static lookup that returns whatever the Source gives for an index.
 */
package flow;

/**
 * Reading node values from an indexed source.
 */
public final class Nodes {
    public interface Source {
        Object get(int index);
    }

    public static Object valueAt(Source source, int index) {
        return source.get(index);
    }
}
