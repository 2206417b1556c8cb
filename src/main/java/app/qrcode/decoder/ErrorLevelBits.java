/*
 * Exposes a fixed four-entry int table, LEVEL_BITS, to the decoder package.
 */
package app.qrcode.decoder;

public final class ErrorLevelBits {
    public static final int[] LEVEL_BITS = {2, 1, 4, 3};
}
