/*
 * A single shared FormatError is thrown for every invalid symbol, rather than a new exception
 * being built each time.
 */
package decoding;

/**
 * A scanned symbol does not have a valid format.
 */
public final class FormatError extends Exception {
    /**
     * Created once when the class loads, so its stack trace is the one captured at that moment.
     */
    private static final FormatError INSTANCE = new FormatError();

    private FormatError() {
        super("Symbol format is not valid");
    }

    public static FormatError getInstance() {
        return INSTANCE;
    }
}
