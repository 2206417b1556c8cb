/*
 * Holds a one-entry array of attribute resource identifiers for shared lookup.
 */
package app.attrs;

public final class AttributeIds {
    public static final int[] ATTRIBUTES = {16842948};
}
