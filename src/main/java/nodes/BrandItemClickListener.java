/*
 * Holds a single public value field and has no logic of its own.
 */
package nodes;

/**
 * A record node that holds one value, read by name through app.settings.ValueSupplier (kind 3).
 */
public class BrandItemClickListener {
    public Object value;
}
