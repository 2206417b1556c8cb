/*
 * Pairs each hash's descriptor name with the standard Java algorithm name that MessageDigest
 * accepts. fromName resolves a descriptor value to the constant, and jceName gives the name to use
 * with the JCE.
 */
package app.crypto;

/**
 * The hash algorithm of an encrypted document, by its name in an encryption descriptor.
 */
public enum HashAlgorithm {
    MD5("MD5", "MD5"),
    SHA1("SHA1", "SHA-1"),
    SHA256("SHA256", "SHA-256"),
    SHA384("SHA384", "SHA-384"),
    SHA512("SHA512", "SHA-512");

    public final String descriptorName;
    public final String jceName;

    HashAlgorithm(String descriptorName, String jceName) {
        this.descriptorName = descriptorName;
        this.jceName = jceName;
    }

    /** The algorithm of the given descriptor name; null when there is none. */
    public static HashAlgorithm fromName(String name) {
        // The match is exact and case-sensitive: SHA256 finds SHA256, but SHA-256, sha256 or null
        // return null.
        for (HashAlgorithm algorithm : values()) {
            if (algorithm.descriptorName.equals(name)) {
                return algorithm;
            }
        }
        return null;
    }
}
