/*
 * Two distinct CalendarUnit data items, PAIR_A and PAIR_B, each built by passing 6 to
 * AbstractDataItem.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

final public class PairUnit extends AbstractDataItem implements CalendarUnit {

    public PairUnit(int t) {
        super(t);
    }

    public static final PairUnit PAIR_A = new PairUnit(6);
    public static final PairUnit PAIR_B = new PairUnit(6);
}
