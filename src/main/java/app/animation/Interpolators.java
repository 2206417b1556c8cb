package app.animation;

/**
 * Shared interpolator instances, created once when the class loads.
 */
public final class Interpolators {
    public static final BounceOutInterpolator bounceOut = new BounceOutInterpolator();
    public static final IdentityInterpolator linear = new IdentityInterpolator();

}
