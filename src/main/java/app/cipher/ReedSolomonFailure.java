/*
 * Carries only a message, passed up to BlockFailure, for a failed codeword repair.
 */
package app.cipher;

/** Raised when the error-correction codewords cannot be repaired. */
public final class ReedSolomonFailure extends BlockFailure {

    public ReedSolomonFailure(String message) {
        super(message);
    }
}
