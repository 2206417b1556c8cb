/*
 * Read-only accessors for one scanner result: corner points, numeric format and value type,
 * bounding box and raw text.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * A detected barcode as the scanner reports it: corner points, format, bounding box, value type and
 * raw value.
 */
public interface DetectedBarcode {
    Point[] getCornerPoints();

    int getFormat();

    Rect getBoundingBox();

    int getValueType();

    String getRawValue();
}
