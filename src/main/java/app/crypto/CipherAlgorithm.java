/*
 * Maps a descriptor cipher name plus a key size to one constant, each carrying its descriptor name
 * and a fixed key size in bits. find is the only lookup, and it returns null rather than throwing.
 */
package app.crypto;

/**
 * The cipher of an encrypted document, as named in its encryption descriptor, with the key sizes
 * it allows.
 */
public enum CipherAlgorithm {
    AES_128("AES", 128),
    AES_192("AES", 192),
    AES_256("AES", 256),
    RC2("RC2", 128),
    RC4("RC4", 128),
    DES("DES", 64),
    DESX("DESX", 128),
    DES3("3DES", 192),
    DES3_112("3DES_112", 128);

    public final String xmlName;
    public final int keyBits;

    CipherAlgorithm(String xmlName, int keyBits) {
        this.xmlName = xmlName;
        this.keyBits = keyBits;
    }

    /** The cipher of the given name and key size; null when there is none. */
    public static CipherAlgorithm find(Integer keyBits, String name) {
        for (CipherAlgorithm algorithm : values()) {
            // Key size matters only for AES. find(256, "AES") gives AES_256 and find(100, "AES")
            // gives null, while find(40, "RC4") still gives RC4. A null keyBits takes the first
            // constant with that name, so AES resolves to AES_128.
            if (algorithm.xmlName.equals(name) && (keyBits == null || algorithm.keyBits == keyBits || !"AES".equals(name))) {
                return algorithm;
            }
        }
        return null;
    }
}
