/*
 * A single int constant, DEFAULT, whose value is 0.
 */
package util;

/**
 * Trace levels of the decoders; DEFAULT traces nothing.
 */
public final class Trace {
    public static final int DEFAULT = 0;
}
