/*
 * The animated view is fixed, while the pending animator and the end callback are public and can
 * be replaced at any time.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Runs the animation of one view: the animator waiting to run next and who is told at the end.
 */
public final class AnimationController {
    public final View animatedView;
    public Animator pendingAnimator;
    public AnimationEndCallback listener;

    public AnimationController(View animatedView) {
        this.animatedView = animatedView;
    }
}
