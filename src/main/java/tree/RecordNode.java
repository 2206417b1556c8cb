/*
 * A mutable node with one public value field, null until set.
 */
package tree;

/**
 * A record node that holds one value, read by name through app.settings.ValueSupplier.
 */
public class RecordNode {
    public Object value;
}
