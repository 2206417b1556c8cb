/*
 * Declares a one-argument callable from P1 to R, extending kotlin.Function.
 */
package app.function

import kotlin.Function

public interface Function1<P1, R> : Function<R> {
    fun invoke(p1: P1): R
}
