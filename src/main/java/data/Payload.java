/*
 * Holds the given array as is, with no checks or copying.
 */
package data;

/**
 * Encoded bytes to be decoded.
 */
public final class Payload {
    public final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }
}
