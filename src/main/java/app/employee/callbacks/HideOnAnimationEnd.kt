/*
 * Hides the given LinearLayout when the animation it listens to ends, using GONE so the layout
 * takes no space; the other callbacks do nothing.
 */
package app.employee.callbacks

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

class HideOnAnimationEnd(val layout: LinearLayout) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {}
    /**
     * Animator still calls onAnimationEnd after a cancel, so the layout is hidden then too.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
