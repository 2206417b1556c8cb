/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: a
 * plain view that holds the data and settings it is given, with only the members the app calls.
 * It draws no chart.
 */
package com.github.mikephil.charting.components;

/** What every chart part has: on or off, text size and colour. */
public abstract class ComponentBase {
    public boolean enabled = true;
    public float textSize = 10f;
    public int textColor = 0xFF000000;

    /**
     * Stored as given, while MPAndroidChart clamps it to 6 to 24 dp and converts it to pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }
}
