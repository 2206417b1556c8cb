/*
 * Groups the enum that tells which y axis a data set is drawn against.
 */
package app.chartparts;

/**
 * The chart's y axes; a data set is drawn against the left or the right one.
 */
public final class YAxis {
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
