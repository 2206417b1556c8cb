/*
 * update receives a Dependent; LayoutNode passes each dependent itself as the argument.
 */
package layout;

/**
 * Something whose value depends on a node: told to update when the node is resolved.
 */
public interface Dependent {
    void update(Dependent node);
}
