/*
 * Carries the outcome of a biometric authentication. Crypto wraps exactly one unlocked primitive,
 * chosen by which constructor is called, and Result pairs that wrapper with the authentication
 * type. The outer class has only a private constructor and is never instantiated, so it only
 * groups the two types.
 */
package biometric;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/** The outcome of a biometric authentication. */
public final class BiometricAuth {
    private BiometricAuth() {
    }

    /** Exactly one of a Cipher, Signature or Mac unlocked by the authentication. */
    public static final class Crypto {
        public final Cipher cipher;
        public final Signature signature;
        public final Mac mac;

        /**
         * Each constructor sets its own primitive and nulls the other two, so a reader tells which
         * one is present by checking the three fields for non-null.
         */
        public Crypto(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public Crypto(Signature signature) {
            this.cipher = null;
            this.signature = signature;
            this.mac = null;
        }

        public Crypto(Mac mac) {
            this.cipher = null;
            this.signature = null;
            this.mac = mac;
        }
    }

    /** A successful authentication: its crypto object (or null) and type (1 credential, 2 biometric). */
    public static final class Result {
        public final Crypto crypto;
        public final int authenticationType;

        public Result(Crypto crypto, int authenticationType) {
            this.crypto = crypto;
            this.authenticationType = authenticationType;
        }
    }
}
