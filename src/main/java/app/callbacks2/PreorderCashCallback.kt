/*
 * Confirms one split cash payment on the preorder screen. A successful reply shows the server's
 * message, records the amount through recordSplitPayment, and closes the payment dialog.
 * recordSplitPayment recomputes the paid total from every recorded amount, then disables the
 * payment controls and both lists. It also turns on the screen's balance, split and payment-done
 * flags.
 */
package app.callbacks2

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reply to a preorder's split cash payment (saveSplitPaymentStatus): records the amount as paid
 * and locks the split controls, as the sales screen's split reply does.
 */
class PreorderCashCallback(
    private val minTotal: Double,
    private val dialog: AlertDialog,
    private val firstList: RecyclerView,
    private val secondList: RecyclerView,
    private val screen: Preordermobilescreen,
    private val amount: String
) : Callback<CommonData> {

    /** A failed call leaves the split state unchanged. */
    override fun onFailure(call: Call<CommonData>, t: Throwable) {}

    override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
        // A non-2xx reply returns before any change, so the amount is not recorded and the dialog
        // stays open.
        if (!response.isSuccessful) return
        // With no body, the toast shows the text "null".
        Toast.makeText(screen, response.body()?.response.toString(), Toast.LENGTH_SHORT).show()
        screen.recordSplitPayment(amount, minTotal, firstList, secondList)
        dialog.dismiss()
    }
}

/** Adds a paid split amount, sums the splits (truncated) and locks the split controls. */
internal fun Preordermobilescreen.recordSplitPayment(amount: String, minTotal: Double, firstList: RecyclerView, secondList: RecyclerView) {
    // An amount that does not parse is stored as 0.0. A parsed amount is normalized, so "250" is
    // stored as "250.0".
    paidAmounts.add((amount.toDoubleOrNull() ?: 0.0).toString())
    // The sum is truncated to a whole number: 99.5 plus 0.25 gives 99.75, which becomes 99.
    paidTotal = paidAmounts.sumOf { it.toDoubleOrNull() ?: 0.0 }.toInt()
    balanceEnabledFlag = "Y"
    // Once the paid total reaches the bill, no more splits can be added.
    if (minTotal <= paidTotal) {
        addicon.isEnabled = false
        addicon.alpha = 0.5f
    }
    checktrue.visibility = View.VISIBLE
    paymentoption.isEnabled = false
    paymentoption.alpha = 0.5f
    splitpaymentmode1.isEnabled = false
    enterpaymentsplit.isEnabled = false
    // Removing the touch listeners and dimming both lists fixes the split choices in place.
    firstList.setOnTouchListener(null)
    firstList.alpha = 0.5f
    secondList.setOnTouchListener(null)
    secondList.alpha = 0.5f
    splitEnabledFlag = "Y"
    paymentDoneFlag = "Y"
    firstList.adapter?.notifyDataSetChanged()
    secondList.adapter?.notifyDataSetChanged()
}
