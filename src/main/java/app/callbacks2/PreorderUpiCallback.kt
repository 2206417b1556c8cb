/*
 * Handles the server's reply to a booking posted for a preorder's split UPI payment. A successful
 * reply with a body shows the server's response text in a toast and stores the returned order id
 * on the screen. It then hands the amount, the minimum total and both lists to the screen's
 * split-payment recording, and only after that closes the dialog.
 */
package app.callbacks2

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.bean.PostBookingMainPojo
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reply to a preorder's booking posted with a split UPI payment (addBooking): keeps the order id,
 * records the amount as paid and locks the split controls.
 */
class PreorderUpiCallback(
    private val minTotal: Double,
    private val dialog: AlertDialog,
    private val firstList: RecyclerView,
    private val secondList: RecyclerView,
    private val screen: Preordermobilescreen,
    private val amount: String
) : Callback<PostBookingMainPojo> {

    /** A failed call records nothing. */
    override fun onFailure(call: Call<PostBookingMainPojo>, t: Throwable) {}

    override fun onResponse(call: Call<PostBookingMainPojo>, response: Response<PostBookingMainPojo>) {
        // A non-2xx reply or an empty body returns here, with the dialog left open and nothing
        // stored or recorded.
        if (!response.isSuccessful) return
        val body = response.body() ?: return
        Toast.makeText(screen, body.response.toString(), Toast.LENGTH_SHORT).show()
        // The order id is stored before the payment is recorded, so the screen already holds it
        // when recordSplitPayment runs.
        screen.orderId = body.orderId
        screen.recordSplitPayment(amount, minTotal, firstList, secondList)
        dialog.dismiss()
    }
}
