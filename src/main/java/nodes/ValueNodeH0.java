/*
 * Holds a single public value field and has no methods.
 */
package nodes;

/**
 * A record node that holds one value, read by name through app.settings.ValueSupplier.
 */
public class ValueNodeH0 {
    public Object value;
}
