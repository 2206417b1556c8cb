/*
 * Both methods receive the drawable concerned, so one callback can serve several drawables.
 */
package app.graphics;

import android.graphics.drawable.Drawable;

/**
 * Told when an animated drawable starts and ends its animation.
 */
public interface AnimationCallback {
    void onStart(Drawable drawable);

    void onEnd(Drawable drawable);
}
