/*
 * Holds one format bit mask, fixed at construction; the class is final and has no behaviour.
 */
package app.vision;

/**
 * Options of a barcode detector: the formats it looks for (a bit mask, 0 for all).
 */
public final class DetectorOptions {
    public final int formats;

    public DetectorOptions(int formats) {
        this.formats = formats;
    }
}
