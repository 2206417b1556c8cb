/*
 * Declares a four-parameter function type over kotlin.Function with no invoke method.
 */
package app.function

import kotlin.Function

public interface Function4<P1, P2, P3, P4, R> : Function<R> {
}
