/*
 * Reacts to a payment option picked in the adapter by saving its name as the preorder screen's
 * selectedOption and switching views. "Default UPI" shows the default UPI options for total, using
 * the screen's current split flag and both recyclers. Any other name hides the split-bill UPI
 * list, and "Payment Device" or "Payment Gateway" also hides the paymentoption view. All name
 * checks ignore case.
 */
package app.callbacks2

import android.view.View
import app.adapter.UpiPaymentOptionAdapter as PaymentOptionAdapter
import com.example.retailapllication.bean.PaymentOptionDetail
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen

class PaymentOptionSelectListener(
    private val screen: Preordermobilescreen,
    private val total: Double
) : PaymentOptionAdapter.PaymentOptionListener {

    override fun onOptionSelected(temdata: PaymentOptionDetail) {
        var option = temdata.optionName
        option = temdata.optionName

        val s = screen
        s.selectedOption = option

        if (option.equals("Default UPI", ignoreCase = true)) {
            val flag = s.splitEnabledFlag
            val n = s.defaultrecycler
            val m = s.splitbillupiselectrecycle
            s.showDefaultUpiOptions(total, flag, n, m)
        } else {
            s.splitbillupiselectrecycle.visibility = View.GONE
        }

        // These checks read back selectedOption, which was just set to option, so they match the
        // same name.
        if (s.selectedOption.equals("Payment Device", ignoreCase = true)) {
            s.paymentoption.visibility = View.GONE
        }
        if (s.selectedOption.equals("Payment Gateway", ignoreCase = true)) {
            s.paymentoption.visibility = View.GONE
        }
    }
}
