/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: a
 * plain view that holds the data and settings it is given, with only the members the app calls.
 * It draws no chart.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: bounds, step, label count, grid and label formatter. */
public abstract class AxisBase extends ComponentBase {
    public ValueFormatter valueFormatter;
    public boolean drawGridLines = true;
    public int gridColor = 0xFF808080;
    public float gridLineWidth = 1f;
    public boolean granularityEnabled;
    public float granularity = 1f;
    public int labelCount = 6;
    public float axisMinimum;
    public float axisMaximum;
    public boolean customAxisMin;
    public boolean customAxisMax;

    public void setGranularity(float value) {
        granularity = value;
        granularityEnabled = true;
    }

    public void setAxisMinimum(float value) {
        customAxisMin = true;
        axisMinimum = value;
    }

    public void setAxisMaximum(float value) {
        customAxisMax = true;
        axisMaximum = value;
    }

    /**
     * Stores any count, while MPAndroidChart clamps the count to between 2 and 25.
     */
    public void setLabelCount(int count) {
        labelCount = count;
    }
}
