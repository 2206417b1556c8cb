/*
 * create always returns the same instance, and with suppression and the stack trace turned off, it
 * needs no allocation and no stack walk.
 */
package app.barcode;

/**
 * Thrown when no barcode is found in an image. One shared instance, without a stack trace.
 */
public final class NotFoundException extends Exception {
    private static final NotFoundException INSTANCE = new NotFoundException();

    private NotFoundException() {
        super(null, null, false, false);
    }

    public static NotFoundException create() {
        return INSTANCE;
    }
}
