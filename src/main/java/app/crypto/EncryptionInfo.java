/*
 * Plain mutable holder for a descriptor's key data; the boxed sizes stay null until set, so
 * readers must check them before unboxing.
 */
package app.crypto;

/**
 * The key data of an encryption descriptor: sizes, cipher, chaining, hash and salt.
 */
public final class EncryptionInfo {
    public Integer saltSize;
    public Integer blockSize;
    public Integer keyBits;
    public Integer hashSize;
    public CipherAlgorithm cipher;
    public CipherChaining chaining;
    public HashAlgorithm hashAlgorithm;
    public byte[] saltValue;
}
