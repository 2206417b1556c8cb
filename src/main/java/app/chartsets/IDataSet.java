/*
 * Contract for one set of chart entries. It covers the entry bounds and lookups, and the styling a
 * renderer reads: colours, value text, legend form, fill and visibility. PieDataSet implements it
 * for pie slices.
 */
package app.chartsets;

import android.graphics.Typeface;

import app.chartdata.ChartEntry;

import app.chartformat.ValueFormatter;
import app.chartparts.Legend;
import app.chartparts.YAxis;
import app.chartutils.PointValue;

import java.util.List;

/**
 * One set of chart entries with its style: colors, label, legend form, value text and the axis it
 * is drawn against.
 */
public interface IDataSet<T extends ChartEntry> {
    /**
     * In PieDataSet an empty set yields Float.MAX_VALUE here and -Float.MAX_VALUE from getYMax, so
     * check getEntryCount first.
     */
    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    /**
     * Valid indices run from 0 to getEntryCount()-1.
     */
    T getEntryForIndex(int index);

    T getEntryForXValue(float x, float closestToY);

    /**
     * In PieDataSet this returns the entry with the nearest x, the first of ties, or null when the
     * set is empty.
     */
    T findEntryForXValue(float x, float closestToY);

    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    boolean isHighlightEnabled();

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();

    boolean needsFormatter();

    int getValueTextColor(int index);

    Typeface getValueTypeface();

    float getValueTextSize();

    Legend.Mode getMode();

    float getFormSize();

    float getFormLineWidth();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    PointValue getFill();

    boolean isVisible();
}
