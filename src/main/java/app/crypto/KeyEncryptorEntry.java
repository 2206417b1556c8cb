/*
 * Pairs an encryptor kind code with its password encryptor, which stays null until assigned.
 */
package app.crypto;

/**
 * One key encryptor of an encryption descriptor; only password encryptors are kept.
 */
public final class KeyEncryptorEntry {
    public final int kind;
    public PasswordKeyEncryptor passwordEncryptor;

    public KeyEncryptorEntry(int kind) {
        this.kind = kind;
    }
}
