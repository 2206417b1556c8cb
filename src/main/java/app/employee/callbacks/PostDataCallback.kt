/*
 * Handles the reply to a save request made from a dialog in EmployeeMaster, with type choosing
 * what follows. Type 0 reloads the employee access list, toasts the CommonData response text and
 * closes the dialog. Every other type shows a success or failure popup and, on success, closes the
 * dialog and reloads shifts. The Any body is cast to CommonData. On failure, type 1 shows a toast
 * and a popup with the throwable's message, and every other type shows nothing.
 */
package app.employee.callbacks

import android.app.AlertDialog
import android.widget.Toast

import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostDataCallback(
    val master: EmployeeMaster,
    val dialog: AlertDialog,
    val type: Int
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (type) {
            // On an unsuccessful response the dialog is left open and only a fixed toast is shown.
            0 -> {
                if (response.isSuccessful) {
                    master.loadEmployeeAccessList()
                    Toast.makeText(master, (response.body() as CommonData).response, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                } else {
                    Toast.makeText(master, "Response is Not Successful", Toast.LENGTH_SHORT).show()
                }
            }

            1 -> {
                if (response.isSuccessful) {
                    val msg = (response.body() as CommonData).response
                    master.showPopupMessage(R.drawable.success, msg)
                    val responseString = response.raw().toString()
                    dialog.dismiss()
                    // On success the popup, the dismissal and the shift reload happen in that
                    // order. A failure leaves the dialog open for another attempt.
                    master.loadShifts()
                } else {
                    // An unsuccessful response carries no parsed body
                    val msg = (response.body() as CommonData?)?.response ?: response.message()
                    master.showPopupMessage(R.drawable.ic_faliure, msg)
                    val responseString = response.raw().toString()
                }
            }

            else -> {
                if (response.isSuccessful) {
                    val msg = (response.body() as CommonData).response
                    master.showPopupMessage(R.drawable.success, msg)
                    val responseString = response.raw().toString()
                    dialog.dismiss()
                    master.loadShifts()
                } else {
                    // An unsuccessful response carries no parsed body
                    val msg = (response.body() as CommonData?)?.response ?: response.message()
                    master.showPopupMessage(R.drawable.ic_faliure, msg)
                    val responseString = response.raw().toString()
                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (type) {
            0 -> {}

            1 -> {
                Toast.makeText(master, "Failed to post data", Toast.LENGTH_SHORT).show()
                // toString turns a null message into the text "null", so the popup always receives
                // a string.
                val errorMsg = t.message.toString()
                master.showPopupMessage(R.drawable.ic_faliure, errorMsg)
            }
        }
    }
}
