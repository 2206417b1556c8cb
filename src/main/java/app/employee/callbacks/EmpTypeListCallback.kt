/*
 * Handles the Retrofit reply to an employee type list request and carries selectedName through to
 * the UI step. Active entries refill EmployeeMaster's branchItems with configName and shiftItems
 * with configId. If any were added, a DispatchRunnable built from the master, selectedName, the
 * body and the value 4 is posted to the UI thread. An unsuccessful status posts a
 * ToastTaskRunnable instead, and a failure posts a UiUpdateRunnable holding the throwable.
 */
package app.employee.callbacks

import com.example.retailapllication.bean.EmpTypeSpinMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import app.dispatch.DispatchRunnable
import tasks.ToastTaskRunnable
import tasks.UiUpdateRunnable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmpTypeListCallback(
    val master: EmployeeMaster,
    val selectedName: String
) : Callback<EmpTypeSpinMain> {

    override fun onResponse(call: Call<EmpTypeSpinMain>, response: Response<EmpTypeSpinMain>) {
        if (response.isSuccessful) {
            val employeeTypeResponse = response.body()
            // A null or empty body in a successful response leaves both lists unchanged and posts
            // nothing at all.
            if (employeeTypeResponse != null && employeeTypeResponse.data.isNotEmpty()) {
                master.branchItems.clear() // Clear previous values
                master.shiftItems.clear()
                for (res in employeeTypeResponse.data) {
                    // A case-insensitive match on "A" decides which entries reach the two lists.
                    // The lists grow in step, so one index refers to the same entry in both.
                    if (res.activeStatus.equals("A", true)) {
                        master.branchItems.add(res.configName.toString())
                        master.shiftItems.add(res.configId.toString())
                    }
                }

                if (master.branchItems.isNotEmpty() ) {
                    master.runOnUiThread(
                        DispatchRunnable(
                            master,
                            selectedName, employeeTypeResponse,
                            4
                        )
                    )
                }
            }
        } else {
            master.runOnUiThread(
                ToastTaskRunnable(
                    master,1
                )
            )
        }
    }

    override fun onFailure(call: Call<EmpTypeSpinMain>, t: Throwable) {
        master.runOnUiThread(
            UiUpdateRunnable(
                6,master,t
            )
        )
    }
}
