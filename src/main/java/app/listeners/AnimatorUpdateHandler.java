/*
 * Applies each animator frame to a view, with the effect picked by an integer kind fixed at
 * construction: kind 0 scales the holder's icon view, kind 1 sets its alpha, and any other kind
 * invalidates the parent of the invalidator's view.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import app.widget.ParentInvalidator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    /**
     * Its runtime type must match kind, or the first frame throws a ClassCastException.
     */
    public final Object target;

    public AnimatorUpdateHandler(ViewFadeHolder holder, int kind) {
        this.kind = kind;
        this.target = holder;
    }

    /**
     * The view argument is not kept. This constructor always selects kind 2.
     */
    public AnimatorUpdateHandler(ParentInvalidator invalidator, View view) {
        this.kind = 2;
        this.target = invalidator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a ClearIconHolder and kind 1 a BookingSearchView. The animated
                // value must be a Float, or the cast throws.
                ViewFadeHolder scaleHolder = (ClearIconHolder) this.target;
                scaleHolder.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = scaleHolder.iconView;
                // Using one value for both axes keeps the icon's proportions, so 0.5 halves both
                // its width and its height.
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            case 1:
                ViewFadeHolder fadeHolder = (BookingSearchView) this.target;
                fadeHolder.getClass();
                fadeHolder.iconView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                ((View) ((ParentInvalidator) this.target).this$0.view.getParent()).invalidate();
                return;
        }
    }
}
