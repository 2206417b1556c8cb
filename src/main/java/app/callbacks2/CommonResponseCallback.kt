/*
 * Handles the reply to a Retrofit payment call for one of two screens, picked by branch: 0 treats
 * the screen as Preordermobilescreen and any other value as SalesScreenMobile. When
 * ApiHelpers.isSuccessful accepts the reply, it locks the amount inputs, appends the entered
 * amount to the screen's list of paid strings, and recomputes the paid total from the whole list.
 * Once that total reaches maxTotal, it greys out actionView. onFailure does nothing, so a failed
 * call leaves the screen as it was.
 */
package app.callbacks2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import app.api.ApiHelpers
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.appcompat.app.AppCompatActivity as PaymentScreen

/**
 * branch decides which screen type screen is cast to, so the caller must pass 0 only with a
 * Preordermobilescreen and any other value only with a SalesScreenMobile, or the cast throws.
 */
class CommonResponseCallback(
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
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    val screen1 = screen as Preordermobilescreen
                    screen1.checktrue.visibility = View.VISIBLE

                    layout.isEnabled = false
                    layout.alpha = 0.5F
                    inputLayout.isEnabled = false
                    inputText.isEnabled = false

                    screen1.paymentDoneFlag = "Y"
                    // An amount that is not a number is stored as "0.0" and adds nothing, so the
                    // total stays the same while the inputs are still locked.
                    val cash = amount.toDoubleOrNull() ?: 0.0
                    screen1.paidAmounts.add(cash.toString())
                    // paidTotal holds the truncated sum of all stored strings; the limit check
                    // uses the untruncated sum.
                    val sum = screen1.paidAmounts.sumOf { it.toDoubleOrNull() ?: 0.0 }
                    // Example: stored "40.5" and "30.25" sum to 70.75, so paidTotal becomes 70.
                    screen1.paidTotal = sum.toInt()
                    val total = sum

                    screen1.balanceEnabledFlag = "Y"
                    // Example: maxTotal 70.5 and a sum of 70.75 disable actionView; a sum of 70.25
                    // leaves it usable.
                    if (maxTotal <= total) {
                        actionView.isEnabled = false
                        actionView.alpha = 0.5F
                    }
                }
            }

            else -> {
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    // The reply body is read as CommonData, and its response text becomes the
                    // popup message.
                    val splitBody = response.body() as CommonData
                    val msg = splitBody.response.toString()
                    val maxVal = SalesScreenMobile.MAX_VALUE_R7

                    val screen2 = screen as SalesScreenMobile
                    screen2.showPopup(R.drawable.done, msg)

                    val v = screen2.checktrue
                    v.visibility = View.VISIBLE

                    layout.isEnabled = false
                    layout.alpha = 0.5F
                    inputLayout.isEnabled = false
                    inputText.isEnabled = false

                    screen2.valueF6 = "Y"
                    val amt = amount.toDoubleOrNull() ?: 0.0
                    screen2.listV5b.add(amt.toString())
                    // The total is rebuilt from every stored string, not kept as a running sum, so
                    // each entry is parsed again on each reply.
                    val sum = screen2.listV5b.sumOf { it.toDoubleOrNull() ?: 0.0 }
                    screen2.indexG6 = sum.toInt()
                    val total = sum

                    screen2.balanceEnabledFlag = "Y"
                    // Only this branch also dismisses the screen's dialog once the limit is
                    // reached.
                    if (maxTotal <= total) {
                        actionView.isEnabled = false
                        actionView.alpha = 0.5F
                        screen2.dialog.dismiss()
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
    }
}
