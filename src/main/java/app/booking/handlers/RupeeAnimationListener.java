/*
 * On each animation frame, sets amountView to the rupee sign followed by the animated value as
 * formatted by AppConfig.formatAmount. The animator must produce Float values, because each frame
 * casts the value to Float.
 */
package app.booking.handlers;

import android.animation.ValueAnimator;
import android.widget.TextView;

import config.AppConfig;

public final class RupeeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView amountView;

    public RupeeAnimationListener(TextView amountView) {
        this.amountView = amountView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        String rupee = AppConfig.formatAmount(String.valueOf(((Float) animation.getAnimatedValue()).floatValue()));
        this.amountView.setText("\u20b9".concat(rupee));
    }
}
