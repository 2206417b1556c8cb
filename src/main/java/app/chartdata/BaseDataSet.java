/*
 * Base data set holding the drawing and legend settings that renderers read through IDataSet
 * getters. Colors and value colors are raw lists of boxed Integers. Color lookups by index wrap
 * around the list, so a short palette repeats across many entries. The value formatter falls back
 * to a shared default while none is set. Entry lookup by x is delegated to findEntryForXValue.
 */
package app.chartdata;

import android.graphics.Typeface;

import app.chartformat.ValueFormatter;
import app.chartparts.Legend;
import app.chartparts.YAxis;
import app.chartsets.IDataSet;
import app.chartsupport.ChartUtils;
import app.chartsupport.ColorTemplate;
import app.chartutils.PointValue;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends ChartEntry> implements IDataSet<T> {
    /**
     * Boxed Integer colors, read back through getColors, getColor and getColor(int).
     */
    public ArrayList colors;
    public Legend.Mode mode;
    /**
     * Colors for value labels; getValueTextColor cycles through them, so it must hold at least
     * one.
     */
    public ArrayList valueColors;
    public boolean visible;
    public YAxis.AxisDependency axisDependency;
    public String label;
    public PointValue fill;
    public boolean drawValues;
    public Typeface valueTypeface;
    public transient ValueFormatter valueFormatter;
    public float formSize;
    public boolean highlightEnabled;
    public float formLineWidth;
    public boolean drawIcons;
    public float valueTextSize;

    @Override
    public final List<Integer> getColors() {
        return colors;
    }

    @Override
    public final void setValueFormatter(ValueFormatter formatter) {
        // A null formatter is ignored, so the previous formatter, or the default fallback, stays
        // in effect.
        if (formatter == null) {
            return;
        }
        valueFormatter = formatter;
    }

    @Override
    public final boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public final YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public final PointValue getFill() {
        return fill;
    }

    @Override
    public final int getColor() {
        // Returns the first color only; an empty or null list makes this throw.
        return (Integer) colors.get(0);
    }

    @Override
    public final boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public T getEntryForXValue(float x, float closestToY) {
        // Delegates to findEntryForXValue and casts the result to the entry type of this set.
        return (T) findEntryForXValue(x, closestToY);
    }

    public final void setColor(int color) {
        // The list is created on first use, so setColor works even before any colors exist.
        if (colors == null) {
            colors = new ArrayList<>();
        }
        colors.clear();
        colors.add(Integer.valueOf(color));
    }

    public final void setColors(int... colorValues) {
        int i = ColorTemplate.defaultColor;
        // A fresh list is built and assigned, so the caller's varargs array is not kept.
        ArrayList list = new ArrayList<>();
        for (int color : colorValues) {
            list.add(Integer.valueOf(color));
        }
        colors = list;
    }

    // Replaces all value colors with the single color -1
    public final void resetValueColors() {
        // valueColors must already be non-null; the list is cleared in place, not replaced.
        ArrayList list = valueColors;
        list.clear();
        list.add(Integer.valueOf(-1));
    }

    @Override
    public final boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    public final void setValueTextSize(float size) {
        // The size is given in dp and stored in pixels, so getValueTextSize returns pixels.
        valueTextSize = ChartUtils.dpToPixels(size);
    }

    @Override
    public final Legend.Mode getMode() {
        return mode;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public final ValueFormatter getValueFormatter() {
        // While no formatter has been set, the shared ChartUtils.pointPool is returned instead of
        // null.
        if (needsFormatter()) {
            return ChartUtils.pointPool;
        }
        return valueFormatter;
    }

    @Override
    public final float getFormSize() {
        return formSize;
    }

    @Override
    public final float getFormLineWidth() {
        return formLineWidth;
    }

    @Override
    public final int getColor(int index) {
        ArrayList list = colors;
        // The index wraps with modulo; with 3 colors, index 4 gives colors[1]. An empty list
        // divides by zero and throws ArithmeticException.
        return (Integer) list.get(index % list.size());
    }

    @Override
    public final Typeface getValueTypeface() {
        return valueTypeface;
    }

    @Override
    public final boolean needsFormatter() {
        return valueFormatter == null;
    }

    @Override
    public final int getValueTextColor(int index) {
        ArrayList list = valueColors;
        // Same wrap-around as getColor(int): with 2 value colors, index 5 gives valueColors[1].
        return (Integer) list.get(index % list.size());
    }
}
