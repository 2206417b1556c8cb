/*
 * One shared CalendarUnit data item, PLAIN, created by passing 6 to the AbstractDataItem
 * constructor.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

final public class PlainUnit extends AbstractDataItem implements CalendarUnit {

    public PlainUnit(int t) {
        super(t);
    }

    public static final PlainUnit PLAIN = new PlainUnit(6);
}
