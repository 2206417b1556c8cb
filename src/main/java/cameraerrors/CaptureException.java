/*
 * Checked exception for a failed still capture, holding a message and the underlying cause.
 */
package cameraerrors;

/**
 * A still capture that failed: its message and cause reach the capture's error listener.
 */
public class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
