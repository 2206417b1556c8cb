package M6;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * A detected barcode as the scanner reports it: corner points, format, bounding box, value type and
 * raw value.
 */
public interface ZRJWC {
    Point[] EFSGY();

    int MJVWH();

    Rect OEQQN();

    int QARVW();

    String TLZEC();
}
