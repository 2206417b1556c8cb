/*
 * Wraps the reader's state in a field typed Object, so either state class fits.
 */
package nodes;

/** A reader whose state holds its per-level stacks (a NodeState or an entries.EntryState). */
public final class NodeReader {
    public final Object state;

    public NodeReader(Object state) {
        this.state = state;
    }
}
