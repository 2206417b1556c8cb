/*
 * Returns the progress unchanged, so animations run at constant speed.
 */
package app.animation;

import android.animation.TimeInterpolator;

public final class IdentityInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float f) {
        return f;
    }
}
