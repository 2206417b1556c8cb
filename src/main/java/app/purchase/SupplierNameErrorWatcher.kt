/*
 * Clears an input layout's error as soon as a chosen field on one of three screens has text.
 * onTextChanged casts the owner according to kind and checks that screen's own field, not the
 * changed text s. The field is the page's addInput for 0, the entry screen's supplierName for 1,
 * and the order screen's quantityField otherwise. A non-empty field nulls the layout's error and
 * sets its error colour to black; empty text leaves any error in place.
 */
package app.purchase

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage
import com.google.android.material.textfield.TextInputLayout

// kind selects the owning screen; the layout's error is cleared once the watched field has text
class SupplierNameErrorWatcher(
    private val owner: base.BaseActivity,
    private val layout: TextInputLayout,
    private val kind: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when(kind){
            0->{}
            1->{}
            2->{}
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when(kind){
            0->{}
            1->{}
            2->{}
        }
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

        when(kind){

            0->{
                // kind and owner must agree; a mismatched owner makes this cast throw
                // ClassCastException.
                val activity = owner as PurchaseMasterAddPage
                val addInput = activity.addInput
                val quantitytext = addInput.text

                // Any length of at least one character counts, so a single space also clears the
                // error.
                if (quantitytext?.isNotEmpty()!!) {
                    layout.error = null
                    layout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK))
                }
            }
            1->{
                val activity = owner as Purchaseentryadd
                val addInput = activity.supplierName
                val quantitytext = addInput.text

                if (quantitytext?.isNotEmpty()!!) {
                    layout.error = null
                    layout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK))
                }
            }
            else->{
                val activity = owner as Purchaseorderadd
                val addInput = activity.quantityField
                val quantitytext = addInput.text

                if (quantitytext?.isNotEmpty()!!) {
                    layout.error = null
                    layout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK))
                }
            }
        }

    }
}
