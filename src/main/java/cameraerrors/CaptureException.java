package cameraerrors;

/** A still capture that failed; handed to the capture's error listener (app.offers2.MultiCallback onFailure). */
public final class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
