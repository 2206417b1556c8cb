/*
 * Checked exception that carries only the message it is given.
 */
package app.cipher;

/**
 * A block of codewords that the error-correction decoder could not repair.
 */
public class BlockFailure extends Exception {
    public BlockFailure(String message) {
        super(message);
    }
}
