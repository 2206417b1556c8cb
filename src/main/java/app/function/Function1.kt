package app.function

import P7.ZRJWC

/**
 * One-argument function type taking P1 and returning R.
 */
public interface Function1<P1, R> : ZRJWC<R> {
    fun invoke(p1: P1): R
}
