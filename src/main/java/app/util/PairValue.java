/*
 * Subclass of the AndroidX Pair that adds only a public constructor.
 */
package app.util;

/**
 * Two values kept together (first, second).
 */
public final class PairValue<F, S> extends androidx.core.util.Pair<F, S> {
    public PairValue(F first, S second) {
        super(first, second);
    }
}
