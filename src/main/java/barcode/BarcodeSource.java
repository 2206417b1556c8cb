/*
 * Read-only accessors for one found barcode: its bounds rectangle, corner points, numeric type and
 * flags, and decoded text.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * A barcode found in an image: where it is, its corner points, its type and flags, and its text.
 */
public interface BarcodeSource {
    Rect getBounds();

    Point[] getPoints();

    int getTypeId();

    int getFlags();

    String getLabel();
}
