/*
 * Holds one FingerprintStrategy, created with the screen and never replaced.
 */
package app.biometric;

/**
 * The biometric prompt screen and its fingerprint state.
 */
public final class BiometricScreen {
    public final FingerprintStrategy strategy = new FingerprintStrategy();
}
