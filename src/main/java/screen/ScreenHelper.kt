/*
 * Sets SOFT_INPUT_STATE_ALWAYS_HIDDEN on the given activity's window. The object holds no state,
 * so any screen can call setUp.
 */
package screen

import android.app.Activity
import android.view.WindowManager

/** Window set-up shared by form screens: the soft keyboard stays hidden until a field is tapped. */
object ScreenHelper {
    @JvmStatic
    fun setUp(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}
