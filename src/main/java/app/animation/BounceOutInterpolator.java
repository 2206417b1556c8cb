/*
 * Produces a bounce-out easing curve from four parabolas, each covering one range of t.
 */
package app.animation;

import android.animation.TimeInterpolator;

public final class BounceOutInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float t) {
        // At t = 0.36363637 this branch gives 7.5625 * 0.1322 ≈ 1.0, and the next branch also
        // gives 1.0 there, so the curve has no jump where branches meet.
        if (t < 0.36363637f) {
            return 7.5625f * t * t;
        }
        if (t < 0.72727275f) {
            float t2 = t - 0.54545456f;
            return (7.5625f * t2 * t2) + 0.75f;
        }
        if (t < 0.90909094f) {
            float t3 = t - 0.8181818f;
            return (7.5625f * t3 * t3) + 0.9375f;
        }
        float t4 = t - 0.95454544f;
        return (7.5625f * t4 * t4) + 0.984375f;
    }
}
