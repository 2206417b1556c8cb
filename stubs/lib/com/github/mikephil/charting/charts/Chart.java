/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: a
 * plain view that holds the data and settings it is given, with only the members the app calls.
 * It draws no chart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/** A chart view: its data, description, legend, touch settings and animation phases. */
public abstract class Chart<T extends ChartData<?>> extends View {
    public final ChartAnimator chartAnimator = new ChartAnimator(animation -> postInvalidate());
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    public boolean touchEnabled = true;
    public boolean dragEnabled = true;
    public boolean drawMarkers = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only stores the data and redraws here, while MPAndroidChart also works out the data's bounds
     * and default value formatter when the data is not null.
     */
    public void setData(T data) {
        this.data = data;
        refresh();
    }

    public T getData() {
        return data;
    }

    /** Drops the data; the chart shows nothing until new data is set. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** The data changed in place: redraw. */
    public void refresh() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }
}
