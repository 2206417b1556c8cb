/*
 * Sets the layout to GONE when the observed animation ends, so the collapsed layout takes no
 * space; start, cancel and repeat are ignored.
 */
package app.sales.listeners

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

class LayoutHideListener(private val layout: LinearLayout): Animator.AnimatorListener{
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
