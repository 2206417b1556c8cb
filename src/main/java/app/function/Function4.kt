package app.function

import P7.ZRJWC

/**
 * Four-parameter arity marker that declares no invoke method of its own.
 */
public interface Function4<P1, P2, P3, P4, R> : ZRJWC<R> {
}
