/*
 * Holds the help message LiveData, which is null until it is assigned.
 */
package app.biometric;

/**
 * State of fingerprint authentication: the help message, made on first use.
 */
public final class FingerprintStrategy {
    public HelpMessageData helpMessage;
}
