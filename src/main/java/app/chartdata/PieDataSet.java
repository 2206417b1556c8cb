/*
 * Holds the slices of one pie chart with default styling. Its bounds come from linear scans of the
 * entry list, and lookup by x picks the nearest entry. Because PieEntry always sets x to 0, the x
 * bounds are 0 for a non-empty set, and lookup by x returns the first entry.
 */
package app.chartdata;

import android.graphics.Color;

import app.chartparts.YAxis;
import app.chartsets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of a pie chart with their style; minimum and maximum are those of the slice values.
 */
public final class PieDataSet extends BaseDataSet<PieEntry> implements IPieDataSet {
    public final List<PieEntry> entries;

    public PieDataSet(List<PieEntry> entries, String label) {
        // A null list becomes an empty one. A given list is kept by reference, so later changes to
        // it are seen here.
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        this.colors = new ArrayList();
        // Same colour as ColorTemplate.defaultColor.
        this.colors.add(Color.rgb(140, 234, 255));
        this.valueColors = new ArrayList();
        this.valueColors.add(Color.BLACK);
        this.axisDependency = YAxis.AxisDependency.LEFT;
        this.visible = true;
        this.drawValues = true;
        this.highlightEnabled = true;
        this.valueTextSize = 17f;
        this.formSize = Float.NaN;
        this.formLineWidth = Float.NaN;
    }

    @Override
    public float getYMin() {
        // For an empty set the result is Float.MAX_VALUE, and getYMax gives -Float.MAX_VALUE. A
        // minimum above the maximum therefore means there are no entries.
        float min = Float.MAX_VALUE;
        for (PieEntry entry : entries) {
            min = Math.min(min, entry.value);
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (PieEntry entry : entries) {
            max = Math.max(max, entry.value);
        }
        return max;
    }

    @Override
    public float getXMin() {
        // PieEntry fixes x at 0, so for a non-empty set both x bounds are 0 unless an entry's
        // public x was changed.
        float min = Float.MAX_VALUE;
        for (PieEntry entry : entries) {
            min = Math.min(min, entry.x);
        }
        return min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (PieEntry entry : entries) {
            max = Math.max(max, entry.x);
        }
        return max;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public PieEntry getEntryForIndex(int index) {
        // An index outside 0 to getEntryCount()-1 throws IndexOutOfBoundsException from the list.
        return entries.get(index);
    }

    /** The entry whose x is closest to x (the first of equals), or null when there is none. */
    @Override
    public PieEntry findEntryForXValue(float x, float closestToY) {
        PieEntry best = null;
        for (PieEntry entry : entries) {
            // The strict comparison keeps the earlier entry on ties. With every x at 0, the first
            // entry is always returned.
            if (best == null || Math.abs(entry.x - x) < Math.abs(best.x - x)) {
                best = entry;
            }
        }
        return best;
    }
}
