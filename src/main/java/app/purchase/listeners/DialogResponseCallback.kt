/*
 * Handles the reply to a request sent from a dialog on the purchase entry screen. On success it
 * toasts the server's response text and closes the dialog. The mode only changes failure handling:
 * 0 stays silent and any other value shows a toast.
 */
package app.purchase.listeners

import android.app.AlertDialog
import android.widget.Toast

import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DialogResponseCallback(
    private val entry: Purchaseentryadd,
    private val dialog: AlertDialog,
    private val mode: Int
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any?>) {
        // A non-success status returns early, so the dialog stays open and no message is shown.
        if (!response.isSuccessful) return

        // All modes tolerate a missing or non-CommonData body.
        when (mode) {
            0 -> {
                val result = response.body() as? CommonData
                Toast.makeText(entry, result?.response, Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
            else -> {
                // With an empty body or another body type the toast text is null.
                val result = response.body() as? CommonData
                Toast.makeText(entry, result?.response, Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (mode) {
            // Mode 0 ignores transport failures entirely, which leaves the dialog open with no
            // feedback.
            0 -> {}
            else -> {
                Toast.makeText(entry, "Post OnFailure", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
