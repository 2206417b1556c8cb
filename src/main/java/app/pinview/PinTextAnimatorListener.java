/*
 * Scales the pin view's animator paint on each animation frame by the animated fraction, setting
 * both text size and alpha. It then requests a redraw with postInvalidate.
 */
package app.pinview;

import android.animation.ValueAnimator;

import com.chaos.view.PinView;

public final class PinTextAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PinView pinView;

    @Override
    public final void onAnimationUpdate(
            ValueAnimator animator
    ) {
        // The cast requires the animator to produce Float values.
        final float anim = (Float)animator.getAnimatedValue();
        this.pinView.mAnimatorTextPaint.setTextSize(anim * this.pinView.getTextSize());
        // For example, 0.5 gives half the text size and alpha 127, because the cast truncates
        // 127.5.
        this.pinView.mAnimatorTextPaint.setAlpha((int)(anim*255f));
        this.pinView.postInvalidate();
    }

    public PinTextAnimatorListener(
            PinView pinView
    ) {
        this.pinView = pinView;
    }


}
