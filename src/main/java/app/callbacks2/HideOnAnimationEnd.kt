/*
 * Sets the given layout to GONE when an animator it listens to ends; start, cancel and repeat
 * events do nothing.
 */
package app.callbacks2

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

class HideOnAnimationEnd(val layout: LinearLayout) : Animator.AnimatorListener {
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
