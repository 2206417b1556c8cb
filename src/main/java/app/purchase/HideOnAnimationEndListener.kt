/*
 * Hides the given layout once an animation ends by setting it to View.GONE, which also frees its
 * space; a cancelled Animator still reaches onAnimationEnd.
 */
package app.purchase

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

internal class HideOnAnimationEndListener(val layout: LinearLayout) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        layout.setVisibility(View.GONE)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
