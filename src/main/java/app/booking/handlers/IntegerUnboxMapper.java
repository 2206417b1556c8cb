/*
 * Maps each Integer to its int by auto-unboxing, so a null element throws NullPointerException.
 */
package app.booking.handlers;

import java.util.function.ToIntFunction;

/**
 * Unboxes each amount of a stream of Integers (for summing).
 */
public final class IntegerUnboxMapper implements ToIntFunction<Integer> {
    @Override
    public int applyAsInt(Integer value) {
        return value;
    }
}
