/*
 * A single failure signal that is reused; getInstance returns the same object every time.
 */
package app.qrcode;

/**
 * Thrown when the bits of a code do not form valid data. One shared instance, without a stack
 * trace, as decoding throws it often.
 */
public final class DecodeException extends Exception {
    private static final DecodeException INSTANCE = new DecodeException();

    private DecodeException() {
        // Null message and cause, with suppression off and no writable stack trace.
        super(null, null, false, false);
    }

    public static DecodeException getInstance() {
        return INSTANCE;
    }
}
