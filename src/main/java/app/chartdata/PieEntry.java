/*
 * A pie slice: x is fixed at 0, the value goes to the inherited value field, and the label is kept
 * as given.
 */
package app.chartdata;

/**
 * One slice of a pie chart: its value and label.
 */
public final class PieEntry extends ChartEntry {
    public String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
