/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: a
 * plain view that holds the data and settings it is given, with only the members the app calls.
 * It draws no chart.
 */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Axis labels by index: value i shows the i-th text, other values show nothing. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        // The value is only rounded, so 1.6 shows the text at index 2; MPAndroidChart returns ""
        // when rounding changes the integer part.
        int index = Math.round(value);
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
