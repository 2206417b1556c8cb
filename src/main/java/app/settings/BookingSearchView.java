/*
 * Six untyped public fields, all null until set, that separate property suppliers read by field
 * name.
 */
package app.settings;

/**
 * A record's values as the property suppliers read them by name: primary and tertiary
 * (PropertySupplier), secondary and hint (BookingFieldSupplier), start and end (BoxAxisSupplier).
 */
public class BookingSearchView {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object hint;
    public Object start;
    public Object end;
}
