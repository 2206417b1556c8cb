/*
 * Accepts a pair only when its second value equals "D", the same code the dine-in listeners store
 * as the order mode.
 */
package app.kiosk.handlers;

import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Predicate to filter DineIn order types.
 */
public final class DineInFilterPredicate implements Predicate<Pair<?, String>> {
    @Override
    public boolean test(Pair<?, String> o) {
        return o.second.equals("D");
    }
}
