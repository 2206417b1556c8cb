/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: a
 * plain view that holds the data and settings it is given, with only the members the app calls.
 * It draws no chart.
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** The chart's animation phases; an ObjectAnimator drives phaseY and the listener redraws. */
public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener updateListener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
