/*
 * Checked, so callers such as RectangleDetector's constructor must declare or catch it.
 */
package geometry;

/** No corner point could be found on the grid (the detection of app.offers2.MultiCallback kind 10). */
public final class PointNotFoundException extends Exception {
    public PointNotFoundException(String message) {
        super(message);
    }
}
