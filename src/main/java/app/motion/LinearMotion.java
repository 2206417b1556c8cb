/*
 * Supplies an identity interpolator, so an animation advances at constant speed: an input of 0.25
 * returns 0.25.
 */
package app.motion;

import android.animation.TimeInterpolator;

/**
 * Linear easing: the animated fraction follows elapsed time unchanged.
 */
public final class LinearMotion implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
