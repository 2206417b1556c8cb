/*
 * Keeps six parallel stacks, each an array of byte arrays that starts empty. At depth n each stack
 * holds n entries, with the top at index n-1.
 */
package nodes;

/** The reader's stacks, one entry per open level: keys, values, tags, names, paths and types (the top is the last entry). */
public final class NodeState {
    public byte[][] keys = new byte[0][];
    public byte[][] values = new byte[0][];
    public byte[][] tags = new byte[0][];
    public byte[][] names = new byte[0][];
    public byte[][] paths = new byte[0][];
    public byte[][] types = new byte[0][];
}
