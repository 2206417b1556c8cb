/*
 * Stateless helper that the product master screens call to close the soft keyboard.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Keyboard helper of the product master dropdowns.
 */
object DialogUtils {
    /** Hides the soft keyboard opened for [view]. */
    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is found through the view's window token, so the view must be attached to
        // the window that shows it.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
