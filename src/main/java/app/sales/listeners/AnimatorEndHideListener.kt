/*
 * Sets the layout to GONE when the animation ends, so it no longer takes space; the start, cancel
 * and repeat callbacks do nothing.
 */
package app.sales.listeners

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

class AnimatorEndHideListener(
    private val layout: LinearLayout,
): Animator.AnimatorListener {


    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
