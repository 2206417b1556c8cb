/*
 * Mutable holder with the same key fields as EncryptionInfo, plus the spin count and the three
 * encrypted byte values. Every field starts null until set.
 */
package app.crypto;

/**
 * A password key encryptor of an encryption descriptor: how the key is derived from the password
 * and the encrypted verifier and key values.
 */
public final class PasswordKeyEncryptor {
    public Integer saltSize;
    public Integer blockSize;
    public Integer keyBits;
    public Integer hashSize;
    public CipherAlgorithm cipher;
    public CipherChaining chaining;
    public HashAlgorithm hashAlgorithm;
    public byte[] saltValue;
    public Integer spinCount;
    public byte[] encryptedVerifierHashInput;
    public byte[] encryptedVerifierHashValue;
    public byte[] encryptedKeyValue;
}
