package app.function

import P7.ZRJWC

/**
 * Three-parameter arity marker that declares no invoke method of its own.
 */
public interface Function3<P1, P2, P3, R> : ZRJWC<R> {
}
