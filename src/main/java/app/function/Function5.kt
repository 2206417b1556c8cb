package app.function

import P7.ZRJWC

/**
 * Five-parameter arity marker that declares no invoke method of its own.
 */
public interface Function5<P1, P2, P3, P4, P5, R> : ZRJWC<R> {
}
