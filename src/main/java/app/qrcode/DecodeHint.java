package app.qrcode;

/**
 * Hints that a caller may pass to the decoder.
 */
public enum DecodeHint {
    /** Name of the character set that byte segments are in, when the code does not say. */
    CHARACTER_SET
}
