/*
 * Drives a property change on every frame of a ValueAnimator. For modes 0 through 7, the target is
 * cast to a LinearLayout and its height is set to the animator's Int value. For any other mode,
 * the target is cast to a ViewFadeHolder and its view gets the animator's Float value as alpha.
 * The caller must pair the mode with a matching target and animator kind, or the cast throws a
 * ClassCastException on the first frame.
 */
package app.callbacks2

import android.animation.ValueAnimator
import android.widget.LinearLayout

import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster

import fade.ViewFadeHolder

/**
 * target is typed Any so that one class can serve both the LinearLayout height modes and the
 * ViewFadeHolder fade mode; mode is fixed at construction and chooses the cast.
 */
class AnimationTargetListener(
    val target: Any,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Each call overwrites the height or alpha set by the previous frame, so the value of the last
     * frame is what remains when the animation ends.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val defaultIndex = Preordermobilescreen.defaultIndex
                // The Int cast holds only for animators built with ValueAnimator.ofInt; a Float
                // animator reaching this branch throws.
                val value = animation.animatedValue as Int
                (target as LinearLayout).apply {
                    // Only the existing LayoutParams object is changed, and requestLayout is what
                    // makes the parent measure again; for an animator from 0 to 400 with linear
                    // interpolation, the frame at half time sets 200 px.
                    layoutParams.height = value
                    requestLayout()
                }
            }
            1 -> {
                val defaultIndex = AddOrEditProdcutMaster.DEFAULT_INDEX
                val value = animation.animatedValue as Int
                (target as LinearLayout).apply {
                    layoutParams.height = value
                    requestLayout()
                }
            }
            2 -> {
                val value = animation.animatedValue as Int
                (target as LinearLayout).apply {
                    layoutParams.height = value
                    requestLayout()
                }
            }
            3 -> {
                val initialPage = DashboardScreenMobile.initialPage
                val value = animation.animatedValue as Int
                (target as LinearLayout).apply {
                    layoutParams.height = value
                    requestLayout()
                }
            }
            4 -> {
                val maxValue = SalesScreenMobile.MAX_VALUE_R7
                val value = animation.animatedValue as Int
                (target as LinearLayout).apply {
                    layoutParams.height = value
                    requestLayout()
                }
            }
            5 -> {
                val maxValue = SalesScreenMobile.MAX_VALUE_R7
                val value = animation.animatedValue as Int
                (target as LinearLayout).apply {
                    layoutParams.height = value
                    requestLayout()
                }
            }
            6 -> {
                val defaultIndex = CustomerMasterMainAddMobScreen.defaultIndex
                val value = animation.animatedValue as Int
                (target as LinearLayout).apply {
                    layoutParams.height = value
                    requestLayout()
                }
            }
            7 -> {
                val defaultIndex = EmployeeMaster.defaultIndex
                val value = animation.animatedValue as Int
                (target as LinearLayout).apply {
                    layoutParams.height = value
                    requestLayout()
                }
            }
            else -> {
                val holder = target as ViewFadeHolder
                // The Float cast needs an animator built with ofFloat; a fade from ofFloat(1f, 0f)
                // passes 0.5 at half time with linear interpolation, leaving the view half
                // transparent.
                val value = animation.animatedValue as Float
                holder.targetView.setAlpha(value)
            }
        }
    }
}
