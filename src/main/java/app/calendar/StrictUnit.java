/*
 * Shared data item STRICT, built with 5; this class does not implement CalendarUnit.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

final public class StrictUnit extends AbstractDataItem {

    public StrictUnit(int t) {
        super(t);
    }

    public static final StrictUnit STRICT = new StrictUnit(5);
}
