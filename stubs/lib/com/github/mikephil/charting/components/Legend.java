/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: a
 * plain view that holds the data and settings it is given, with only the members the app calls.
 * It draws no chart.
 */
package com.github.mikephil.charting.components;

/** Where the legend stands and how its entries are spaced. */
public class Legend extends ComponentBase {
    public enum Orientation { HORIZONTAL, VERTICAL }

    public enum HorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum VerticalAlignment { TOP, CENTER, BOTTOM }

    public Orientation orientation = Orientation.HORIZONTAL;
    public HorizontalAlignment horizontalAlignment = HorizontalAlignment.LEFT;
    public VerticalAlignment verticalAlignment = VerticalAlignment.BOTTOM;
    public float entrySpace = 6f;
}
