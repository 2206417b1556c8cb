/*
 * Converts hex text into a byte array, two digits per byte.
 */
package codec;

/** Hex text to bytes ("0AFF" gives 0x0A, 0xFF); a trailing odd digit is ignored. */
public final class HexUtils {
    private HexUtils() {
    }

    public static byte[] hexToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // parseInt reads each pair as 0 to 255 and the cast wraps values above 127, so "FF"
            // gives -1; a non-hex pair throws NumberFormatException, and an empty string gives an
            // empty array.
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
