package app.function

import P7.ZRJWC

/**
 * Eight-parameter arity marker that declares no invoke method of its own.
 */
public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> : ZRJWC<R> {
}
