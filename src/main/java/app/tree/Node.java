package app.tree;

import java.util.Collections;
import java.util.List;

/**
 * Base node.
 */
public abstract class Node {

    /**
     * Returns the children of this node.
     */
    public List<Node> getChildren() {
        // Leaf nodes have no children; the list is immutable, so subclasses with children must
        // override.
        return Collections.emptyList();
    }

}
