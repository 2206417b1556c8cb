/*
 * When run, asks the employee master to show the fixed text "Error in User List" through its
 * showOnUiThread method.
 */
package actions

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster

/**
 * Posted to the UI thread when the employee screen's user list cannot be fetched (kind 24).
 */
class ActivityLaunchRunnable(private val master: EmployeeMaster, private val kind: Int) : Runnable {
    override fun run() {
        master.showOnUiThread("Error in User List")
    }
}
