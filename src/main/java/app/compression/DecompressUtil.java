/*
 * Holds a decoding's buffered input and its result, and copies a prefix of that result out.
 */
package app.compression;

import java.io.ByteArrayOutputStream;

/**
 * The state of a decoding and the reading of its output.
 */
public final class DecompressUtil {
    private DecompressUtil() {
    }

    /** Copies the first length bytes of the decoded output into result. */
    public static void readOutput(byte[] result, int length, DecompressState state) {
        // length may not exceed output.length or result.length; before the final decode, output is
        // empty, so any positive length throws.
        System.arraycopy(state.output, 0, result, 0, length);
    }

    /** The input fed so far and the decoded output. */
    public static final class DecompressState {
        final ByteArrayOutputStream input = new ByteArrayOutputStream();
        byte[] output = new byte[0];
        public int outputLength;
    }
}
