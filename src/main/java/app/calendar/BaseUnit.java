/*
 * Defines three shared data-item constants, each built by passing 5 to AbstractDataItem; they are
 * distinct objects.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

final public class BaseUnit extends AbstractDataItem {

    public BaseUnit(int t) {
        super(t);
    }

    public static final BaseUnit BASE_A = new BaseUnit(5);
    public static final BaseUnit BASE_B = new BaseUnit(5);
    public static final BaseUnit BASE_C = new BaseUnit(5);
}
