/*
 * Passes every animation frame's float value, along with the factor fixed at construction, to the
 * target item view's updateActiveProgress, so one animator drives that item's active progress.
 */
package app.bottomnav;

import android.animation.ValueAnimator;

public final class ItemProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final NavBarItemView target;
  public final float factor;

  public ItemProgressUpdateListener(NavBarItemView target, float factor) {
    this.target = target;
    this.factor = factor;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    float animatedValue = (float) animator.getAnimatedValue();
    target.updateActiveProgress(animatedValue, factor);
  }
}
