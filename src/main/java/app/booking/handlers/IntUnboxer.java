/*
 * Unboxes an Integer to int; any other type throws ClassCastException, and null throws
 * NullPointerException.
 */
package app.booking.handlers;

import java.util.function.ToIntFunction;

public final class IntUnboxer implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((Integer) obj).intValue();
    }
}
