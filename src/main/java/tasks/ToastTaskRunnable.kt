/*
 * Shows a short toast when run. Kind 1 uses target as the EmployeeMaster to show on, and every
 * other kind shows the no-connection message on the YouTubePlayerManager's context.
 */
package tasks

import android.widget.Toast
import app.youtube.YouTubePlayerManager
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster

/**
 * A message posted to the UI thread: kind 1 tells the employee screen that the employee type list
 * failed, kind 3 tells the video player that the network was lost.
 */
class ToastTaskRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The target's type must match the kind, or the cast throws ClassCastException before
            // any toast appears.
            1 -> Toast.makeText(target as EmployeeMaster, "Error in Employee Type List", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText((target as YouTubePlayerManager).context, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }
}
