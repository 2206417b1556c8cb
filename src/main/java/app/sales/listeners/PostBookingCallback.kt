/*
 * Handles the Retrofit result of a booking post made with a split payment. On success it shows the
 * server message, keeps the returned orderId in customerMobile, appends the amount to
 * splitAmounts, and resums every entry into splitPaidTotal. It then sets the split, payment-done
 * and not-editable flags, greys out the payment controls and both lists, and closes the passed
 * dialog. The add icon and the screen dialog are shut only once the total reaches minTotal.
 */
package app.sales.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PostBookingMainPojo
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostBookingCallback(
    private val screen: SalesScreenMobile,
    private val amount: String,
    private val minTotal: Double,
    private val firstList: RecyclerView,
    private val secondList: RecyclerView,
    private val dialog: AlertDialog
    ) : Callback<PostBookingMainPojo?> {
    override fun onFailure(call: Call<PostBookingMainPojo?>, t: Throwable) {

    }

    override fun onResponse(
        call: Call<PostBookingMainPojo?>,
        response: Response<PostBookingMainPojo?>
    ) {
        if(response.isSuccessful){
            screen.showPopup(R.drawable.succcess_green, response.body()!!.response.toString())
            screen.customerMobile = response.body()!!.orderId

            // amount is stored as given, so a non-numeric entry stays in the list and adds zero to
            // the total.
            screen.splitAmounts.add(amount.toString())
            var total = 0.0
            screen.splitAmounts.forEach {
                val value = it
                total+=value.toDoubleOrNull()?:0.0
            }


            // The stored total is truncated to Int; the minimum check uses the full sum.
            screen.splitPaidTotal = total.toInt()

            screen.balanceEnabledFlag="Y"
            if (minTotal <= total) {
                screen.addicon.isEnabled = false
                screen.addicon.alpha = 0.5f
                screen.dialog.dismiss()
            }
            screen.upichecktrue.visibility = View.VISIBLE
            screen.paymentoption.isEnabled = false
            screen.paymentoption.alpha = 0.5f
            screen.splitpaymentmode1.isEnabled = false
            screen.enterpaymentsplit.isEnabled = false
            // The lists lose their touch listeners and are dimmed, but their enabled state is not
            // changed.
            firstList.setOnTouchListener(null)
            firstList.alpha = 0.5F

            secondList.setOnTouchListener(null)
            secondList.alpha = 0.5F
            screen.splitEnabledFlag="Y"
            screen.paymentDoneFlag="Y"
            screen.paymentEditableFlag="N"
            // Both adapters rebind their rows after the flags above change.
            firstList.adapter?.notifyDataSetChanged()
            secondList.adapter?.notifyDataSetChanged()
            dialog.dismiss()
        }
    }

}
