/*
 * Reacts to edits in one text field on one of two screens, picked by screenType; only
 * afterTextChanged does any work, and the private helpers and the other two hooks are empty. On
 * the preorder screen it works out the balance as the screen's total less whatever was already
 * paid on the edited pending order. It then either shows the payment-mode panel or flags the
 * advance field. On the purchase order screen, a six-character entry starts a pincode lookup
 * answered through CallbackHandler with code 23, and the city, district and state layouts are
 * shown or hidden.
 */
package app.callbacks2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.callbacks.CallbackHandler as PincodeCallback
import api.ApiClient
import base.BaseActivity as BaseScreen
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import app.api.InputFocusHelper

// screenType 0 watches the preorder advance amount, any other value the purchase order pincode.
class FormTextWatcher(
    val screen: BaseScreen,
    val screenType: Int
) : TextWatcher {

    private fun beforeChange(s: CharSequence?, start: Int, count: Int, after: Int) {}

    private fun onChange(s: CharSequence?, start: Int, count: Int, after: Int) {}

    private fun afterChange(s: CharSequence?, start: Int, count: Int, after: Int) {}

    private fun changeSnapshot(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (screenType) {
            0 -> {}
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (screenType) {
            0 -> {}
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (screenType) {
            0 -> {
                // The cast throws if screenType is 0 but the screen passed in is not a
                // Preordermobilescreen.
                val preOrderScreen = screen as Preordermobilescreen
                var advance = 0
                // Takes the first pending order whose orderId equals pendingId; when none matches,
                // advance stays 0.
                val edited = preOrderScreen.pendingList.firstOrNull { it.orderId == preOrderScreen.pendingId }
                if (edited != null) {
                    // The edited pending order's paid amount counts, truncated to a whole
                    // number; a null paidAmount throws here.
                    advance = edited.paidAmount?.toInt()!!
                }
                // Example: totalAmount 1000 with 200 already paid gives total 800.0.
                val total = preOrderScreen.totalAmount.toDouble() - advance

                // Empty or non-numeric text such as "abc" counts as 0.0.
                val enteredAmount = editable?.toString()?.toDoubleOrNull() ?: 0.0

                // When nothing remains to pay (total zero or negative), the screen is left
                // unchanged.
                if (total > 0.0) {
                    // Example: total 800 and entered 300 give balance "500.00" and button
                    // "₹300.0", and the panel opens with ClickHandler code 3.
                    if (enteredAmount > 0.0 && total >= enteredAmount) {
                        preOrderScreen.balanceamount.text =
                            "%.2f".format(total - enteredAmount)
                        preOrderScreen.btnclick.text = "₹$enteredAmount"
                        preOrderScreen.paymentmodeparentS2.visibility = View.VISIBLE
                        preOrderScreen.paymentmodeparentS2.setOnClickListener(
                            ClickHandler(
                                preOrderScreen,
                                3
                            )
                        )
                    } else {
                        // An empty field or the text "0" clears the error. Any other rejected
                        // amount, e.g. 900 against 800, sets the error and moves focus.
                        if (preOrderScreen.bookingandvanceamt.text.isNullOrEmpty() ||
                            preOrderScreen.bookingandvanceamt.text.toString() == "0"
                        ) {
                            preOrderScreen.bookingandvanceamt.error = null
                        } else {
                            preOrderScreen.bookingandvanceamt.error =
                                "Enter AdvanceAmount less than or equal to TotalAmount"
                            InputFocusHelper.focusField(preOrderScreen.bookingandvanceamt)
                        }
                        preOrderScreen.paymentmodeparentS2.visibility = View.GONE
                        // The balance is still written when the amount is rejected, so 900 against
                        // 800 shows "-100.00".
                        preOrderScreen.balanceamount.text =
                            "%.2f".format(total - enteredAmount)
                    }
                }
            }

            else -> {
                // For any non-zero screenType the screen must be a Purchaseorderadd, or the cast
                // throws.
                val purchaseOrderAdd = screen as Purchaseorderadd
                // Only exactly six characters trigger the lookup, and each new edit that lands on
                // six characters sends another request; any other length hides the three layouts.
                if (editable?.length == 6) {
                    val pincode = editable.toString()
                    // The request is queued asynchronously, so the layouts below become visible
                    // before any reply arrives.
                    ApiClient.getInstance().getApiService().getPincodeDetails(pincode).enqueue(
                        PincodeCallback(
                            purchaseOrderAdd,
                            23
                        ) as retrofit2.Callback<com.example.retailapllication.zipcode.PincodeResponse>
                    )
                    purchaseOrderAdd.citylayout.visibility = View.VISIBLE
                    purchaseOrderAdd.districtlayout.visibility = View.VISIBLE
                    purchaseOrderAdd.statelayout.visibility = View.VISIBLE
                } else {
                    purchaseOrderAdd.citylayout.visibility = View.GONE
                    purchaseOrderAdd.districtlayout.visibility = View.GONE
                    purchaseOrderAdd.statelayout.visibility = View.GONE
                }
            }
        }
    }
}
