/*
 * One public, mutable slot typed Object, so readers cast whatever they take out.
 */
package values;

/**
 * An entry that holds one value, read by name through app.settings.ValueSupplier.
 */
public class ValueEntry {
    public Object value;
}
