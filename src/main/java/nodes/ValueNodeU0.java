/*
 * A plain holder whose only member is the public value field.
 */
package nodes;

/**
 * A record node that holds one value, read by name through app.settings.ValueSupplier.
 */
public class ValueNodeU0 {
    public Object value;
}
