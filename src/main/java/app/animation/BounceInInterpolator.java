/*
 * Produces a bounce-in easing curve by mirroring the bounce-out curve: it runs the same four-piece
 * parabola on 1 - t and returns 1 minus that result.
 */
package app.animation;

import android.animation.TimeInterpolator;

public final class BounceInInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float t) {
        float t2 = 1.0f - t;
        float f;
        // At t = 1, t2 = 0 takes this branch and f = 0, so the result is 1; at t = 0, t2 = 1 takes
        // the last branch, f = 1, and the result is 0.
        if (t2 < 0.36363637f) {
            f = 7.5625f * t2 * t2;
        } else if (t2 < 0.72727275f) {
            float t3 = t2 - 0.54545456f;
            f = (7.5625f * t3 * t3) + 0.75f;
        } else if (t2 < 0.90909094f) {
            float t4 = t2 - 0.8181818f;
            f = (7.5625f * t4 * t4) + 0.9375f;
        } else {
            float t5 = t2 - 0.95454544f;
            f = (7.5625f * t5 * t5) + 0.984375f;
        }
        return 1.0f - f;
    }
}
