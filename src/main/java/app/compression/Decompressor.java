/*
 * Buffers the fed bytes in the state's input stream and runs the MIME Base64 decoder only when
 * length is negative.
 */
package app.compression;

/**
 * Decodes base64 text fed in one or more passes: a length of -1 ends the input and decodes all of
 * it into the state's output.
 */
public final class Decompressor {
    public void decode(byte[] input, int length, DecompressUtil.DecompressState state) {
        if (length < 0) {
            byte[] text = state.input.toByteArray();
            // The input buffer is not cleared, so another negative call decodes everything fed so
            // far again.
            state.output = java.util.Base64.getMimeDecoder().decode(text);
            state.outputLength = state.output.length;
            return;
        }
        state.input.write(input, 0, length);
    }
}
