/*
 * Handles the Retrofit reply to a designation list request. A successful, non-empty body refills
 * EmployeeMaster's genderItems with the active entries' configName and roleItems with their
 * configId, in step, and posts a DeferredActionRunnable to the UI thread when at least one entry
 * is active. An empty or null body, an unsuccessful status and a transport failure each end in a
 * message through showOnUiThread.
 */
package app.employee.callbacks

import com.example.retailapllication.bean.EmpTypeSpinMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import app.dispatch.DeferredActionRunnable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DesignationListCallback(val master: EmployeeMaster) : Callback<EmpTypeSpinMain> {

    override fun onResponse(call: Call<EmpTypeSpinMain>, response: Response<EmpTypeSpinMain>) {
        val statusCode = response.code()
        val success = response.isSuccessful

        if (success) {
            val employeeTypeResponse = response.body()
            val rawResponse = response.raw()
            val responseString = employeeTypeResponse.toString()
            val rawString = rawResponse.toString()

            // Clearing happens only inside this branch, so an empty or null body leaves the lists
            // from the previous load in place.
            if (employeeTypeResponse != null && employeeTypeResponse.data.isNotEmpty()) {
                master.genderItems.clear() // Clear previous values
                master.roleItems.clear()

                for (res in employeeTypeResponse.data) {
                    val resMessage = res.toString()
                    // Matching ignores case, so "a" and "A" both count as active.
                    if (res.activeStatus.equals("A", true)) {
                        master.genderItems.add(res.configName.toString())
                        master.roleItems.add(res.configId.toString())
                        res.configName
                        res.configId
                    }
                }

                if (master.genderItems.isNotEmpty()) {
                    master.runOnUiThread(
                        DeferredActionRunnable(20,master,employeeTypeResponse
                        )
                    )
                }
            } else {
                master.showOnUiThread("No Designation Found")
            }
        } else {
            val errorString = response.errorBody()?.string()

            master.showOnUiThread("Error in Designation List")
        }
    }

    /**
     * Retrofit calls this for network errors and for errors while building the request or reading
     * the response, when no HTTP status is available. The throwable's localized message is
     * appended to the fixed text.
     */
    override fun onFailure(call: Call<EmpTypeSpinMain>, t: Throwable) {
        val errorMessage = t.localizedMessage
        master.showOnUiThread("Designation Fetch Error: ${t.localizedMessage}")
    }
}
