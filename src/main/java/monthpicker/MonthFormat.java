/*
 * Lists the month naming styles; SHORT is the only one defined.
 */
package monthpicker;

/**
 * How the month picker names the months (SHORT: "Jan").
 */
public enum MonthFormat {
    SHORT
}
