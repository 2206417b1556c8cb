/*
 * Handles the reply to a shift list request. Active entries of the ShiftSpinMain body refill
 * EmployeeMaster's zipItems with shiftName and photoItems with shiftId, in step. If any were
 * added, a DialogDismissRunnable carrying the body is posted to the UI thread. Null or empty data,
 * an unsuccessful status and a transport failure each end in a message via showOnUiThread.
 */
package app.employee.callbacks

import com.example.retailapllication.bean.ShiftSpinMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import app.dispatch.DialogDismissRunnable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShiftListCallback(
    val master: EmployeeMaster
) : Callback<ShiftSpinMain> {

    override fun onResponse(
        call: Call<ShiftSpinMain>,
        response: Response<ShiftSpinMain>
    ) {
        if (response.isSuccessful) {
            val shiftResponse = response.body()
            if (shiftResponse != null && shiftResponse.data.isNotEmpty()) {

                // Both lists are cleared together, so an index into one still matches the other
                // after the refill.
                master.zipItems.clear()
                master.photoItems.clear()

                for (res in shiftResponse.data) {
                    if (res.activeStatus.equals("A", true)) {
                        master.zipItems.add(res.shiftName.toString())
                        master.photoItems.add(res.shiftId.toString())
                    }
                }

                // When every entry is inactive, the lists end up empty and neither a runnable nor
                // a message follows.
                if (master.zipItems.isNotEmpty()) {
                    master.runOnUiThread(
                        DialogDismissRunnable(29,master, shiftResponse)
                    )
                }

            } else {
                master.showOnUiThread("No Shift Found")
            }
        } else {
            master.showOnUiThread("Error in Shift List")
        }
    }

    override fun onFailure(
        call: Call<ShiftSpinMain>,
        t: Throwable
    ) {
        master.showOnUiThread("Shift Fetch Error: ${t.localizedMessage}")
    }
}
