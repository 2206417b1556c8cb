/*
 * Animates a LinearLayout's height. On each ValueAnimator frame, the Int animated value is written
 * to the layout's existing LayoutParams, and requestLayout asks for a new measure pass. Every mode
 * performs the same height update, so the animator must be built with ofInt for the cast to hold.
 */
package app.callbacks2

import android.animation.ValueAnimator
import android.widget.LinearLayout

import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster

class LayoutHeightListener(
    val layout: LinearLayout,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val defaultIndex = Preordermobilescreen.defaultIndex
                val value = animation.animatedValue as Int
                // For an animator from 100 to 0, the last frame leaves the height at 0 px.
                layout.layoutParams.height = value
                layout.requestLayout()
            }
            1 -> {
                val defaultIndex = AddOrEditProdcutMaster.DEFAULT_INDEX
                val value = animation.animatedValue as Int
                layout.layoutParams.height = value
                layout.requestLayout()
            }
            else -> {
                val value = animation.animatedValue as Int
                layout.layoutParams.height = value
                layout.requestLayout()
            }
        }
    }

}
