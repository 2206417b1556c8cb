/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: a
 * plain view that holds the data and settings it is given, with only the members the app calls.
 * It draws no chart.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** Slices; the label comes first, as the app passes it. */
public class PieDataSet extends DataSet<PieEntry> {
    public int valueLineColor = 0xFF000000;
    public float valueLinePartOffset = 75f;

    public PieDataSet(String label, List<PieEntry> entries) {
        super(entries, label);
    }
}
