/*
 * Mutable drawing settings; all three start at 0 until they are set.
 */
package geometry;

/**
 * How a shape is drawn: its fill and line colours (ARGB) and line width.
 */
public final class Style {
    public int fillColor;
    public int lineColor;
    public int lineWidth;
}
