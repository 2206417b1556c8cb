/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: a
 * plain view that holds the data and settings it is given, with only the members the app calls.
 * It draws no chart.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with its colours and value text settings. */
public abstract class DataSet<T extends Entry> {
    public final List<T> entries;
    public String label;
    public final List<Integer> colors = new ArrayList<>();
    public final List<Integer> valueTextColors = new ArrayList<>();
    public float valueTextSize = 17f;
    public Typeface valueTypeface;
    public ValueFormatter valueFormatter;
    public boolean highlightEnabled = true;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
        valueTextColors.add(0xFF000000);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... values) {
        colors.clear();
        for (int color : values) {
            colors.add(color);
        }
    }

    /** The values are written in the set's own colours. */
    public void applyValueColor() {
        valueTextColors.clear();
        valueTextColors.addAll(colors);
    }

    /**
     * Stores the size as given; MPAndroidChart converts it from dp to pixels first.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }
}
