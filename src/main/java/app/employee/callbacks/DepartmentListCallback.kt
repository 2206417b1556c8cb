/*
 * Handles the Retrofit reply to a department list request for EmployeeMaster. On a successful,
 * non-empty body it refills the master's accessItems and mobileAccessItems from the active
 * entries, then posts a UiUpdateRunnable to the UI thread. Every other outcome ends in a message
 * passed to showOnUiThread.
 */
package app.employee.callbacks

import com.example.retailapllication.bean.EmpTypeSpinMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import tasks.UiUpdateRunnable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DepartmentListCallback(val master: EmployeeMaster) : Callback<EmpTypeSpinMain> {

    override fun onResponse(call: Call<EmpTypeSpinMain>, response: Response<EmpTypeSpinMain>) {
        if (response.isSuccessful) {
            val employeeTypeResponse = response.body()
            if (employeeTypeResponse != null && employeeTypeResponse.data.isNotEmpty()) {
                master.accessItems.clear() // Clear previous values
                master.mobileAccessItems.clear()
                for (res in employeeTypeResponse.data) {
                    // Only entries whose activeStatus matches "A", ignoring case, are kept. The
                    // two lists grow in step, so index i of each refers to the same entry.
                    if (res.activeStatus.equals("A", true)) {
                        master.accessItems.add(res.configName.toString())
                        master.mobileAccessItems.add(res.configId.toString())
                    }
                }

                // If no entry is active, both lists stay cleared and nothing is posted or shown.
                if (master.accessItems.isNotEmpty() ) {
                    master.runOnUiThread(
                        UiUpdateRunnable(
                            5,master,employeeTypeResponse
                        )
                    )
                }
            } else {
                master.showOnUiThread("No Department Found")
            }
        } else {
            master.showOnUiThread("Error in Department List")
        }
    }

    override fun onFailure(call: Call<EmpTypeSpinMain>, t: Throwable) {
        master.showOnUiThread("Department Fetch Error: ${t.localizedMessage}")
    }
}
