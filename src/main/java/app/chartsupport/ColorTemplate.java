/*
 * Holds chart colour constants. The private constructor means it is never instantiated, and only
 * its field is read.
 */
package app.chartsupport;

/**
 * The colours a chart uses when it is given none.
 */
public final class ColorTemplate {

    /** The colour of a data set that was given no colour (a light blue). */
    public static final int defaultColor = 0xFF8CEAFF;

    private ColorTemplate() {
    }
}
