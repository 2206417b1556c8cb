/*
 * Single shared CalendarUnit data item, NARROW, created by passing 7 to AbstractDataItem's
 * constructor.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

final public class NarrowUnit extends AbstractDataItem implements CalendarUnit {

    public NarrowUnit(int t) {
        super(t);
    }

    public static final NarrowUnit NARROW = new NarrowUnit(7);
}
