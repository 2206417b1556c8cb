package app.calendar;

import app.view.model.AbstractDataItem;

import java.util.HashMap;

/**
 * CalendarUnit data item with one shared instance, CACHED, built after the static block.
 */
final public class CachedUnit extends AbstractDataItem implements CalendarUnit {

    public CachedUnit(int t) {
        super(t);
    }

    // Created during class initialization; the map is not kept.
    static {
        // Runs before CACHED is assigned, because static initializers execute in textual order.
        new HashMap<>();
    }

    public static final CachedUnit CACHED = new CachedUnit(6);
}
