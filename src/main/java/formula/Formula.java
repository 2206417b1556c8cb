/*
 * Holds a formula's token bytes together with a separate encoded length, read byte by byte from a
 * DataInput.
 */
package formula;

import app.serial.DataInput;

/**
 * A formula kept as its encoded tokens. EMPTY is the formula of no tokens.
 */
public final class Formula {
    public static final Formula EMPTY = new Formula(new byte[0], 0);

    public final byte[] tokens;
    /**
     * Kept as given, and may differ from tokens.length, which is the total number of bytes read.
     */
    public final int encodedTokenLength;

    private Formula(byte[] tokens, int encodedTokenLength) {
        this.tokens = tokens;
        this.encodedTokenLength = encodedTokenLength;
    }

    /**
     * Reads a formula of encodedTokenLength bytes, of which totalLength are read from in.
     */
    public static Formula read(int encodedTokenLength, DataInput in, int totalLength) {
        // Example: encodedTokenLength 5 with totalLength 8 reads 8 bytes and keeps 5 as the
        // length; a negative totalLength throws NegativeArraySizeException.
        byte[] tokens = new byte[totalLength];
        for (int i = 0; i < totalLength; i++) {
            tokens[i] = in.readByte();
        }
        return new Formula(tokens, encodedTokenLength);
    }

    /** Bytes taken when written: the two-byte length and the tokens. */
    public int encodedSize() {
        // Counts every stored byte, so EMPTY gives 2.
        return 2 + this.tokens.length;
    }
}
