/*
 * Single shared CalendarUnit data item, WIDE, created by passing 8 to AbstractDataItem.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

final public class WideUnit extends AbstractDataItem implements CalendarUnit {

    public WideUnit(int t) {
        super(t);
    }

    public static final WideUnit WIDE = new WideUnit(8);
}
