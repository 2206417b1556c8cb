/*
 * A callback interface with one method, given the view whose animation ended.
 */
package app.animation;

import android.view.View;

/**
 * Told when the animation of a view has finished.
 */
public interface AnimationEndCallback {
    void onAnimationFinished(View view);
}
