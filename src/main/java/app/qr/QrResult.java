/*
 * Adds the local module size to a found point; its compare and average methods take the new y
 * before x, unlike the constructor.
 */
package app.qr;

/** The centre of a QR alignment pattern with the module size estimated there. */
public final class QrResult extends FinderPoint {
    public final float moduleSize;

    public QrResult(float x, float y, float moduleSize) {
        super(x, y);
        this.moduleSize = moduleSize;
    }

    /** Whether a centre at (centerX, centerY) with this module size is the same pattern. */
    public boolean aboutEquals(float size, float centerY, float centerX) {
        if (Math.abs(centerY - y) <= size && Math.abs(centerX - x) <= size) {
            float sizeDiff = Math.abs(size - moduleSize);
            // Each coordinate must lie within size of this centre, and the sizes must differ by at
            // most 1 pixel or one stored module size; a stored 4 and a new 4.33 match.
            return sizeDiff <= 1.0f || sizeDiff <= moduleSize;
        }
        return false;
    }

    /** The average of this centre and another estimate of it. */
    public QrResult combineEstimate(float centerY, float centerX, float size) {
        return new QrResult((x + centerX) / 2.0f, (y + centerY) / 2.0f, (moduleSize + size) / 2.0f);
    }
}
