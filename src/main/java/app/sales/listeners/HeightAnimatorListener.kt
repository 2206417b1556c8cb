/*
 * On each animation frame, copies the animator's current value into the layout's height and
 * requests a layout pass. The layout resizes with the animation, and all three mode branches do
 * the same thing.
 */
package app.sales.listeners

import android.animation.ValueAnimator
import android.widget.LinearLayout

class HeightAnimatorListener(
    private val layout: LinearLayout,
    val mode: Int,
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The animator must produce Int values, for example from ValueAnimator.ofInt, or
                // this cast throws ClassCastException.
                layout.layoutParams.height = animation.animatedValue as Int
                layout.requestLayout()
            }

            1 -> {
                layout.layoutParams.height = animation.animatedValue as Int
                layout.requestLayout()
            }

            else -> {
                layout.layoutParams.height = animation.animatedValue as Int
                layout.requestLayout()
            }

        }
    }
}
