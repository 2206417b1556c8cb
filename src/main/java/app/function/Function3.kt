/*
 * Declares a three-parameter function type over kotlin.Function with no invoke method.
 */
package app.function

import kotlin.Function

public interface Function3<P1, P2, P3, R> : Function<R> {
}
