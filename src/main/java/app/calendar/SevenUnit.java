/*
 * Two separate CalendarUnit data items, SEVEN_A and SEVEN_B, both built with 7; they are distinct
 * objects despite equal arguments.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

final public class SevenUnit extends AbstractDataItem implements CalendarUnit {

    public SevenUnit(int t) {
        super(t);
    }

    public static final SevenUnit SEVEN_A = new SevenUnit(7);
    public static final SevenUnit SEVEN_B = new SevenUnit(7);
}
