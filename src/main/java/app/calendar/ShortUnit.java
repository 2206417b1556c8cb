/*
 * One shared CalendarUnit data item, SHORT, created by passing 6 to AbstractDataItem.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

final public class ShortUnit extends AbstractDataItem implements CalendarUnit {

    public ShortUnit(int t) {
        super(t);
    }

    public static final ShortUnit SHORT = new ShortUnit(6);
}
