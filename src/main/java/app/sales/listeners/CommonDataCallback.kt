/*
 * Handles the Retrofit result of one split payment. On success it shows the server's message,
 * appends the paid amount to the screen's shared splitAmounts list, recomputes the paid total from
 * every entry, and locks the payment controls and both lists against further edits. Each
 * successful call adds one entry, so the total grows across calls. Only once the total reaches
 * minTotal are the add icon disabled and the screen's own dialog closed.
 */
package app.sales.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommonDataCallback(
    private val screen: SalesScreenMobile,
    private val amount: String,
    private val minTotal: Double,
    private val firstView: RecyclerView,
    private val secondView: RecyclerView,
    private val dialog: AlertDialog
) : Callback<CommonData> {

    override fun onFailure(call: Call<CommonData>, t: Throwable) {}

    override fun onResponse(
        call: Call<CommonData>,
        response: Response<CommonData>
    ) {

        if (response.isSuccessful) {

            screen.showPopup(
                R.drawable.succcess_green,
                response.body()!!.response.toString()
            )

            // A non-numeric amount is recorded as 0.0, and a valid one is normalised, so "100" is
            // stored as "100.0".
            val amt = amount.toDoubleOrNull() ?: 0.0
            screen.splitAmounts.add(amt.toString())

            // The stored total is truncated to Int; the minimum check uses the full sum.
            val paidSum = screen.splitAmounts.sumOf {
                it.toDoubleOrNull() ?: 0.0
            }
            screen.splitPaidTotal = paidSum.toInt()

            screen.balanceEnabledFlag = "Y"

            // Example: entries 150.5 and 100.25 sum to 250.75, which is stored as 250; with
            // minTotal 250.5 the check passes.
            if (minTotal <= paidSum) {
                screen.addicon.apply {
                    isEnabled = false
                    alpha = 0.5f
                }
                screen.dialog.dismiss()
            }

            screen.upichecktrue.visibility = View.VISIBLE

            screen.paymentoption.apply {
                isEnabled = false
                alpha = 0.5f
            }

            screen.splitpaymentmode1.isEnabled = false
            screen.enterpaymentsplit.isEnabled = false

            firstView.apply {
                isEnabled = false
                alpha = 0.5f
                setOnClickListener(null)
            }

            secondView.apply {
                setOnClickListener(null)
                isEnabled = false
                screen.paymentEditableFlag = "N"
                alpha = 0.5f
            }

            screen.paymentDoneFlag = "Y"

            // The dialog passed in closes on every success, separately from screen.dialog, which
            // closes only when the minimum is reached.
            dialog.dismiss()
        }
    }
}
