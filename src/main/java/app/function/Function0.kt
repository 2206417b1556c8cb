package app.function

import P7.ZRJWC

/**
 * Zero-argument function type whose invoke returns R.
 */
public interface Function0<R> : ZRJWC<R> {
    fun invoke(): R
}
