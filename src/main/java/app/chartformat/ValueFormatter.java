/*
 * Subclasses decide how each chart value is rendered as text.
 */
package app.chartformat;

/**
 * Turns a chart value into the text drawn for it.
 */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
