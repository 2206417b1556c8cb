package app.function

import P7.ZRJWC

/**
 * Six-parameter arity marker that declares no invoke method of its own.
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> : ZRJWC<R> {
}
