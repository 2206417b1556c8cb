/*
 * Builds and shows the tax-entry dialog for the product master screen and stores its views on the
 * screen's shared fields, where other handlers given the same screen can reach them. The tax-name
 * list is requested asynchronously, and ProductMasterApiCallback with action 3 later clears and
 * refills the screen's productImageItems and variantTypeNames. Clicks and selections are routed
 * through listener classes that each take the screen plus a numeric action id.
 */
package app.dialog

import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.api.RetailApiRetrofit
import app.dispatch.ShiftActionRouter
import app.offers.buyxgety.PaymentClickDispatcher
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster

class AddTaxPopupCoroutine(private val screen: AddOrEditProdcutMaster) {
    fun show() {
        val alertDialog = AlertDialog.Builder(screen)
        val view = screen.layoutInflater.inflate(R.layout.pop_up_add_tax, null)
        alertDialog.setView(view)
        val dialog = alertDialog.create()
        dialog.show()

        val cancelButton = view.findViewById<LinearLayout>(R.id.cancelTaxButton)

        // Initialize spinners and edit texts
        screen.taxnamespin = view.findViewById(R.id.taxSpinner)
        screen.lorveNoEffectiveDate = view.findViewById(R.id.taxEffectiveDateEditText)
        screen.taxPercentageInput = view.findViewById(R.id.taxRateEditText)
        screen.referenceNoInput = view.findViewById(R.id.taxDescriptionEditText)
        screen.submittax = view.findViewById(R.id.submitTaxButton)
        // The call is enqueued, so the response arrives later on the callback and not before the
        // following lines run.
        RetailApiRetrofit.getInstance().getApiService()
            .getPopupTax("Product Tax", screen.appId!!).enqueue(
                ProductMasterApiCallback(screen, 3) as retrofit2.Callback<com.example.retailapllication.bean.PopuptaxMain>
            )
        screen.lorveNoEffectiveDate.setOnClickListener(ProductMasterClickListener(screen, 8))
        screen.taxnamespin.setItems(screen.productImageItems)
        screen.taxnamespin.setOnItemSelectedListener(ShiftActionRouter(screen, 3))
        screen.submittax.setOnClickListener(PaymentClickDispatcher(3, screen, dialog))
        // Cancel is bound to this dialog instance through DismissDialogClickListener with id 0.
        cancelButton.setOnClickListener(
            DismissDialogClickListener(
                dialog, 0
            )
        )
        dialog.show()
    }
}
