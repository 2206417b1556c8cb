/*
 * Handles the reply to a dialog submit in EmployeeMaster, branching on type. Type 0 reloads the
 * employee access list, toasts the response text and closes the dialog. Any other type also checks
 * CommonData.statusCode inside a successful HTTP reply. A code of 1 toasts the text, reloads
 * employees and closes the dialog, while any other code toasts the text and leaves the dialog
 * open. Failures show a toast only for non-zero types.
 */
package app.employee.callbacks

import android.app.AlertDialog
import android.widget.Toast

import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitPostCallback(
    val master: EmployeeMaster,
    val dialog: AlertDialog,
    val type: Int
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (type) {
            0 -> {
                if (response.isSuccessful) {
                    master.loadEmployeeAccessList()
                    Toast.makeText(master, (response.body() as CommonData).response, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                } else {
                    Toast.makeText(master, "Response is Not Successful", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                (response.body() as CommonData?)?.response
                if (response.isSuccessful) {
                    // HTTP success alone does not close the dialog here. For example, a 200 reply
                    // whose body has statusCode 0 only toasts its response text and keeps the
                    // dialog open.
                    if ((response.body() as CommonData).statusCode == 1) {
                        (response.body() as CommonData).response
                        Toast.makeText(master, (response.body() as CommonData).response, Toast.LENGTH_SHORT).show()
                        master.loadEmployees()
                        dialog.dismiss()
                    } else {
                        Toast.makeText(master, (response.body() as CommonData).response, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // A non-2xx reply shows a fixed "Error" toast and keeps the dialog open.
                    Toast.makeText(master, "Error", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (type) {
            0 -> {
                // no-op
            }
            else -> {
                Toast.makeText(master, "Unable to submit post", Toast.LENGTH_SHORT).show()
                t.message
            }
        }
    }
}
