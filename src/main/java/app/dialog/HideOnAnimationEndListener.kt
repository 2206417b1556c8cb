/*
 * Collapses the given LinearLayout to GONE, freeing its space, when the animation it listens to
 * ends. The other three callbacks do nothing.
 */
package app.dialog

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

class HideOnAnimationEndListener(private val layout: LinearLayout) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.GONE //Collapse layout

    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
