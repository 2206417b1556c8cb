/*
 * Declares a zero-argument callable returning R, as a subtype of kotlin.Function.
 */
package app.function

import kotlin.Function

public interface Function0<R> : Function<R> {
    fun invoke(): R
}
