/*
 * A chart entry built from an x,y pair; getValue returns the stored value field.
 */
package app.chartdata;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public final class PointEntry extends ChartEntry {
    @Override
    public final float getValue() {
        return this.value;
    }

    public PointEntry(float x, float y) {
        super(x, y);
    }
}
