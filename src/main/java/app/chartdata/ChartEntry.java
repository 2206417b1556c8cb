/*
 * Adds an x coordinate to the base entry. The constructor stores y in the inherited value field,
 * so y is read from value.
 */
package app.chartdata;

/**
 * An entry at a position on the x axis; its y is kept as the entry's value.
 */
public abstract class ChartEntry extends BaseEntry {

    public float x;

    public ChartEntry(float x, float y) {
        super();
        this.x = x;
        this.value = y;
    }

    public float getX() {
        return x;
    }
}
