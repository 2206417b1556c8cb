/*
 * Provides a single shared CalendarUnit data item, SEVEN_SOLO, constructed by passing 7 to
 * AbstractDataItem.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

final public class SevenSoloUnit extends AbstractDataItem implements CalendarUnit {

    public SevenSoloUnit(int t) {
        super(t);
    }

    public static final SevenSoloUnit SEVEN_SOLO = new SevenSoloUnit(7);
}
