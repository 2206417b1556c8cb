package app.serial;

/**
 * The context that a record node is built in.
 */
public abstract class NodeContext implements DataInput {
}
