/*
 * Shares single stateless instances of the bounce-out, identity and ease curves as constants, so
 * callers can reuse them instead of allocating new ones.
 */
package app.animation;

public final class Interpolators {
    public static final BounceOutInterpolator bounceOut = new BounceOutInterpolator();
    public static final IdentityInterpolator linear = new IdentityInterpolator();
    public static final EaseInterpolator EASE = new EaseInterpolator();

    /**
     * Quadratic ease in and out: slow at both ends, fastest in the middle.
     */
    public static final class EaseInterpolator implements android.animation.TimeInterpolator {
        @Override
        public float getInterpolation(float t) {
            float t2 = t * 2.0f;
            if (t2 < 1.0f) {
                return 0.5f * t2 * t2;
            }
            // For the second half, shifting t2 into 0..1 gives a mirrored parabola: at t = 1, t2 =
            // 1 and the result is -0.5 * (1 * -1 - 1) = 1; at t = 0.5 the result is 0.5, matching
            // the first half.
            t2 -= 1.0f;
            return -0.5f * (t2 * (t2 - 2.0f) - 1.0f);
        }
    }

}
