/*
 * Watches a pre-order screen field in one of two modes chosen by kind. Kind 0 acts in
 * onTextChanged and requests pincode details. Any other kind acts in afterTextChanged, checks a
 * split-payment amount against the order total and the amount already paid, shows the remaining
 * balance and reveals or resets the payment-mode controls.
 */
package app.callbacks2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.callbacks.CallbackHandler as PreorderCallback
import api.ApiClient
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen

class PreorderTextWatcher(private val screen: Preordermobilescreen, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when (kind) {
            0 -> return
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                // The request fires only when the length is exactly 6; shorter or longer text
                // sends nothing.
                if (s.length == 6) {
                    ApiClient.getInstance().getApiService().getPincodeDetails(s.toString())
                        .enqueue(PreorderCallback(screen, 2) as retrofit2.Callback<com.example.retailapllication.zipcode.PincodeResponse>)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> return
        }
        // Text that does not parse, including empty, counts as 0.0; paidAmt is the split total
        // shown on screen and newRemainder what is left after splitPaidAmount.
        val splitAmt = s.toString().toDoubleOrNull() ?: 0.0
        val paidAmt  = screen.splittotalamt.text.toString().toDoubleOrNull() ?: 0.0
        val newRemainder = paidAmt - screen.splitPaidAmount
        if (s == null || s.isEmpty()) {
            screen.remainingamt.text = newRemainder.toString()
            Preordermobilescreen.resetSplitInput(screen)
        } else {
            // E.g. total 500, already paid 200 and 150 typed give a balance of 150; newRemainder
            // is 300, so 150 passes the checks and the payment-mode views show.
            val potentialTotalAmt = screen.splitPaidAmount + splitAmt
            val balance = paidAmt - potentialTotalAmt
            screen.remainingamt.text = balance.toString()

            // An amount equal to or above the whole total is rejected first, whatever
            // splitEnabledFlag holds; remainingamt already shows the balance computed above.
            if (splitAmt >= paidAmt) {
                screen.enterpaymentsplit.error = "Amount cannot exceed total"
                screen.enterpaymentsplit.setText("")
                Preordermobilescreen.resetSplitInput(screen)
            } else if (screen.splitEnabledFlag == "Y" && splitAmt > newRemainder) {
                screen.enterpaymentsplit.error = "Amount cannot exceed balance"
                screen.enterpaymentsplit.setText("")
                Preordermobilescreen.resetSplitInput(screen)
            } else if (splitAmt > 0.0) {
                screen.splitpaymentmodeparent.visibility = View.VISIBLE
                screen.splitpaymentmode1.visibility = View.VISIBLE
            } else {
                // Zero or a negative amount goes to resetSplitInput instead of showing the
                // payment-mode views.
                Preordermobilescreen.resetSplitInput(screen)
            }
        }
    }

    private fun onTextAdjusted(start: Int, before: Int, count: Int, s: CharSequence) {
    }

    private fun onTextEdited(start: Int, before: Int, count: Int, s: CharSequence) {
    }
}
