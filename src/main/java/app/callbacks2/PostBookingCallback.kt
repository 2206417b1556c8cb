/*
 * Handles the reply to a booking call from one of two screens, picked by branch: 0 casts screen to
 * Preordermobilescreen and any other value to SalesScreenMobile. A reply accepted by
 * ApiHelpers.isSuccessful is read as PostBookingMainPojo, and its orderId is copied to the screen.
 * The entered amount is appended to the paid list, the total is rebuilt, and the inputs are
 * locked. The split, payment and balance flags are set to "Y", and actionView is greyed out once
 * the total reaches maxTotal. A failed call changes nothing.
 */
package app.callbacks2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.example.retailapllication.R
import com.example.retailapllication.bean.PostBookingMainPojo
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import app.api.ApiHelpers
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.appcompat.app.AppCompatActivity as PaymentScreen

class PostBookingCallback(
    private val maxTotal: Double,
    private val branch: Int,
    private val screen: PaymentScreen,
    private val actionView: ImageView,
    private val layout: LinearLayout,
    private val inputText: TextInputEditText,
    private val inputLayout: TextInputLayout,
    private val amount: String
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (branch) {
            0 -> {
                // Nothing is updated unless ApiHelpers.isSuccessful accepts the call and response.
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    // The cast assumes the reply body is a PostBookingMainPojo; any other type
                    // throws here.
                    val body = response.body() as PostBookingMainPojo
                    val orderNo = body.orderId
                    val ph = screen as Preordermobilescreen
                    ph.orderId = orderNo

                    val value = amount.toDoubleOrNull() ?: 0.0
                    ph.paidAmounts.add(value.toString())
                    // Example: paid strings "100.0" and "49.9" give 149.9, so paidTotal is 149,
                    // while the limit check below still uses 149.9.
                    val sum = ph.paidAmounts.sumOf { it.toDoubleOrNull() ?: 0.0 }
                    ph.paidTotal = sum.toInt()
                    val total = sum

                    ph.balanceEnabledFlag = "Y"
                    // The action view is greyed out only once the untruncated paid sum reaches
                    // maxTotal; below that it stays usable for another payment.
                    if (maxTotal <= total) {
                        actionView.isEnabled = false
                        actionView.alpha = 0.5F
                    }

                    ph.checktrue.visibility = View.VISIBLE
                    layout.isEnabled = false
                    layout.alpha = 0.5F
                    inputLayout.isEnabled = false
                    inputText.isEnabled = false

                    ph.splitEnabledFlag = "Y"
                    ph.paymentDoneFlag = "Y"
                }
            }

            else -> {
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    val body = response.body() as PostBookingMainPojo
                    val orderNo = body.orderId
                    val sm = screen as SalesScreenMobile
                    // On the sales screen, the returned orderId is stored in customerMobile.
                    sm.customerMobile = orderNo

                    val value = amount.toDoubleOrNull() ?: 0.0
                    sm.listV5b.add(value.toString())
                    val sum = sm.listV5b.sumOf { it.toDoubleOrNull() ?: 0.0 }
                    sm.indexG6 = sum.toInt()

                    // This reads the same body a second time, only to take its response text for
                    // the success popup.
                    val respBody = response.body() as PostBookingMainPojo
                    sm.showPopup(R.drawable.done, respBody.response.toString())

                    sm.balanceEnabledFlag = "Y"
                    // Example: with maxTotal 150.0, a sum of 149.9 keeps actionView and the dialog
                    // open; 150.0 disables the view and dismisses the dialog.
                    if (maxTotal <= sum) {
                        actionView.isEnabled = false
                        actionView.alpha = 0.5F
                        sm.dialog.dismiss()
                    }

                    sm.checktrue.visibility = View.VISIBLE
                    layout.isEnabled = false
                    layout.alpha = 0.5F
                    inputLayout.isEnabled = false
                    inputText.isEnabled = false

                    // Both flags are set only after a successful booking, never on failure.
                    sm.splitEnabledFlag = "Y"
                    sm.valueF6 = "Y"
                }
            }
        }
    }

    /**
     * Network errors leave the lists, flags and views unchanged.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
    }
}
