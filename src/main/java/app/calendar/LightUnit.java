/*
 * Holds one shared data item, LIGHT, built by passing 5 to AbstractDataItem.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

final public class LightUnit extends AbstractDataItem {

    public LightUnit(int t) {
        super(t);
    }

    public static final LightUnit LIGHT = new LightUnit(5);
}
