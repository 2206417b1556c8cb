/*
 * Groups the legend form enum used by data sets through getMode.
 */
package app.chartparts;

/**
 * The chart legend; Mode is the form drawn beside each data set's label.
 */
public final class Legend {
    public enum Mode {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }
}
