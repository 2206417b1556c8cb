/*
 * Gives an area record an 8-byte body of four two-byte edges, and lists its bounds and style as
 * named properties. Their suppliers read the fields on each get, so later changes to bounds or
 * style show up.
 */
package app.serial;

import java.util.Map;
import java.util.function.Supplier;

/**
 * A record that covers an area of the sheet: the enclosing bounds (four 16-bit edges) and the
 * style it applies there.
 */
public abstract class QrChoiceListener extends BaseRecord {
    public geometry.Bounds bounds;
    public geometry.Style style;

    public QrChoiceListener() {
        super(0);
    }

    /** The four edges of the bounds, two bytes each. */
    @Override
    public int getDataLength() {
        return 8;
    }

    @Override
    public Map<String, Supplier<?>> getProperties() {
        return util.PropertyMaps.of("bounds", () -> this.bounds, "style", () -> this.style);
    }
}
