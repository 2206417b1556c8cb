package app.calendar;

import app.view.model.AbstractDataItem;

/**
 * CalendarUnit data item whose shared instance BOUNDED passes 8 to the superclass.
 */
final public class BoundedUnit extends AbstractDataItem implements CalendarUnit {

    public BoundedUnit(int t) {
        super(t);
    }

    final public static BoundedUnit BOUNDED = new BoundedUnit(8);

    // Parsed during class initialization; the results are not kept.
    static {
        // A non-numeric or out-of-range string here throws NumberFormatException, failing class
        // initialization.
        Long.parseLong("-549755813888");
        Long.parseLong("549755813887");
    }
}
