/*
 * Immutable record of one highlighted point and the index of its data set.
 */
package app.charthighlight;

/**
 * A highlighted value: its x and y, and the index of the data set it belongs to.
 */
public final class Highlight {
    public final float x;
    public final float y;
    public final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
