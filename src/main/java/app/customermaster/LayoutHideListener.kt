/*
 * Hides the given layout by setting it to GONE when the animation ends, which Animator also
 * reports after a cancel.
 */
package app.customermaster

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

class LayoutHideListener(private val layout: LinearLayout) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {

        layout.visibility = View.GONE

    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
