/*
 * Holds one public, mutable LinearMotion reference that starts null until a caller sets it.
 */
package app.animation;

import app.motion.LinearMotion;

public final class InterpolatorHolder {
    public LinearMotion linear;
}
