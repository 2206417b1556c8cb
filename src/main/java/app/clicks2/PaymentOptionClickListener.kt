/*
 * Reads the split amount typed on the sales screen and passes it to the screen's sendPayment,
 * together with this listener's mode type, total and both lists.
 */
package app.clicks2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

/**
 * The pay button of a split row on the phone sales screen (kind 1): the amount typed on the row is
 * paid with the UPI app chosen for the bill.
 */
class PaymentOptionClickListener(
    private val activity: SalesScreenMobile,
    private val modeName: String,
    private val modeType: String,
    private val totalAmount: Double,
    private val popupList: RecyclerView,
    private val paymentOptionsView: RecyclerView,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val entered = activity.enterpaymentsplit.text.toString()
        // An empty or non-numeric entry parses to 0.0, so it gets the same toast as zero or a
        // negative amount.
        val amount = entered.toDoubleOrNull() ?: 0.0
        if (amount <= 0) {
            activity.showCustomToast("Please split the payment", activity)
            return
        }
        // The UPI detail id is null when no paymentResponse is loaded; the raw text is passed
        // along with the parsed amount.
        activity.sendPayment(activity.paymentResponse?.upiDetailId, amount, entered, paymentOptionsView, popupList, modeType, totalAmount)
    }
}
