/*
 * Routes one value animator's updates by kind. Kind 0 fades an overlay, kind 1 writes a
 * rupee-prefixed formatted amount into a TextView, and any other kind sets a DrawerLayout scrim
 * color. Any mismatch between kind and target type fails the cast.
 */
package ui.animation

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import config.AppConfig
import drawer.ScrimColors
import com.google.android.material.color.MaterialColors
import motion.ValueInterpolation

/**
 * Shared update listener; [kind] selects what kind of [target] is animated.
 */
class AnimatorUpdateHandler(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val valueAnimator = animation
        when (kind) {
            0 -> {
                val overlay = target as FadeOverlay

                val value = valueAnimator.animatedValue as Float
                // The view gets the value scaled and truncated to an int, while the overlay keeps
                // the raw Float; for example, 0.5 gives view alpha 127.
                overlay.fadeView.setAlpha((255.0f * value).toInt())
                overlay.alpha = value
            }
            1 -> {
                val textView = target as TextView
                textView.setText("\u20B9" + AppConfig.formatAmount((valueAnimator.getAnimatedValue() as Float).toString()))
            }
            else -> {
                // Uses the animated fraction rather than the value. The result of
                // ValueInterpolation.evaluate is the alpha that compositeARGBWithAlpha applies to
                // the constant color.
                val drawerLayout = target as DrawerLayout
                // -1728053248 is the color 0x99000000
                drawerLayout.setScrimColor(
                    MaterialColors.compositeARGBWithAlpha(
                        -1728053248,
                        ValueInterpolation.evaluate(
                            valueAnimator.getAnimatedFraction(),
                            ScrimColors.startColor,
                            0
                        )
                    )
                )
            }
        }
    }
}
