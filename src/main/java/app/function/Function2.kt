/*
 * Declares a two-argument callable taking P1 and P2, returning R, over kotlin.Function.
 */
package app.function

import kotlin.Function

public interface Function2<P1, P2, R> : Function<R> {
    fun invoke(p1: P1, p2: P2): R
}
