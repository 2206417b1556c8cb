/*
 * Holds the shared GF(64) instance, built once when the class loads; the class cannot be
 * instantiated.
 */
package app.cipher;

/**
 * The Galois fields the error-correction decoder works over.
 */
public final class Tables {
    /** GF(64) with primitive polynomial x^6 + x + 1 and generator base 1 (used by the 2D code decoder). */
    public static final GaloisField DEFAULT_TABLE = new GaloisField(0x43, 64, 1);

    private Tables() {
    }
}
