/*
 * Builds and shows the add-tax dialog for the sales screen. It inflates the dialog layout and
 * stores the dialog's spinner, date, rate, amount and submit views in fields of the screen. It
 * then enqueues a request for the product tax list and attaches listeners that get the screen, and
 * for submit and cancel, the dialog too. The fields must be assigned before the second screen.run
 * block, because that block reads them to attach its listeners.
 */
package app.sales.listeners

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.api.RetailApiRetrofit
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import app.dialog.DismissDialogClickListener
import selection.TaxNameSelectedListener

class AddTaxPopupCoroutine(private val screen: SalesScreenMobile) {

    /**
     * Shows the add-tax dialog and wires up its fields.
     */
    fun run() {
        val builder = AlertDialog.Builder(screen)
        val dialogView: View = screen.layoutInflater.inflate(R.layout.add_tax_popup_dialog1, null)
        builder.setView(dialogView)
        val add_tax_dialog = builder.create()
        add_tax_dialog.show()
        screen.run {
            taxnamespin = dialogView.findViewById(R.id.taxnamespin)
            lorveNoEffectiveDate = dialogView.findViewById(R.id.lorveNoEffectiveDate)
            taxRateInput = dialogView.findViewById(R.id.taxRateInput)
            taxAmountInput = dialogView.findViewById(R.id.taxAmountInput)
            submittax = dialogView.findViewById(R.id.submittax)
        }

        val cancel_layout = dialogView.findViewById<LinearLayout>(R.id.cancel_layout)

        // --------- Getting the Tax List

        RetailApiRetrofit.getInstance()
        val apiService = RetailApiRetrofit.createService()

        // The !! throws NullPointerException before any request is sent if marriedFlag is null,
        // and enqueue returns at once, so the tax list arrives asynchronously.
        apiService.getPopupTax("Product Tax", screen.marriedFlag!!)
            .enqueue(SalesApiCallback<com.example.retailapllication.bean.PopuptaxMain>(4, screen))


        screen.run {
            lorveNoEffectiveDate.setOnClickListener(SalesScreenClickListener(17, this))

            // The spinner gets whatever taxNames holds right now, and the enqueued tax request may
            // not have answered yet.
            taxnamespin.setItems(taxNames)
            taxnamespin.setOnItemSelectedListener(TaxNameSelectedListener(this))

            submittax.setOnClickListener(
                TaxFormSubmitListener(
                    this,
                    add_tax_dialog,
                    1,
                )
            )
        }

        cancel_layout.setOnClickListener(DismissDialogClickListener(add_tax_dialog, 6))
        add_tax_dialog.show()
    }
}
