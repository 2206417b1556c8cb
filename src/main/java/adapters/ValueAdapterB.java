/*
 * Same shape: a single public Object field, null until something assigns it.
 */
package adapters;

/**
 * A record node that holds one value, read by name through app.settings.ValueSupplier.
 */
public class ValueAdapterB {
    public Object value;
}
