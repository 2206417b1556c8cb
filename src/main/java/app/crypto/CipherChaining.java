/*
 * Holds the descriptor name of each chaining mode; nothing here looks one up by name.
 */
package app.crypto;

/**
 * The chaining mode of a block cipher, by its name in an encryption descriptor.
 */
public enum CipherChaining {
    CBC("ChainingModeCBC"),
    CFB("ChainingModeCFB");

    public final String chainingName;

    CipherChaining(String chainingName) {
        this.chainingName = chainingName;
    }
}
