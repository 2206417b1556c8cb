/*
 * When the animation ends, shows amount in the TextView as its toString text, formatted by
 * AppConfig.formatAmount and prefixed with the sign character.
 */
package app.sales.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView
import config.AppConfig

class RupeeAmountEndListener(
    private val textView: TextView,
    val amount: Double,
): AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        val sign = "\u20B9"
        textView.text = sign + AppConfig.formatAmount(amount.toString())
    }
}
