/*
 * Checked exception with a fixed message. The private constructor means create() is the only way
 * to make one, and each call returns a new instance.
 */
package app.checksum;

/**
 * Raised when error-correction codewords cannot be repaired, so the decoded data fails its check.
 */
public final class CipherException extends Exception {
    private CipherException() {
        super("checksum failed");
    }

    public static CipherException create() {
        return new CipherException();
    }
}
