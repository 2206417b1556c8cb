/*
 * Holds a scanned frame as a RawImage plus two ints, imageFormat and rotation, all set once in the
 * constructor; ScanResult pairs it with a DecodeResult.
 */
package app.scan;

/**
 * The camera frame a barcode was found in: its pixels, their format (an ImageFormat) and the
 * rotation needed to show it upright.
 */
public final class SourceFrame {
    public final RawImage imageData;
    public final int imageFormat;
    public final int rotation;

    public SourceFrame(RawImage imageData, int imageFormat, int rotation) {
        this.imageData = imageData;
        this.imageFormat = imageFormat;
        this.rotation = rotation;
    }
}
