/*
 * Reacts to edits of a pincode field, or of a field whose layout shows an error when blank,
 * choosing the behaviour by the constructor's kind. For kinds 0 and 1, afterTextChanged casts the
 * target to a screen. When the text is exactly six characters, it starts an asynchronous pincode
 * lookup through ApiClient and shows that screen's city, district and state inputs; any other
 * length hides them. Any other kind treats the target as a TextInputLayout and toggles its error
 * on whether the trimmed text is empty. Only afterTextChanged does work.
 */
package app.purchase

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import app.callbacks5.MultiCallback
import api.ApiClient
import app.ui.clearError
import app.ui.showInputError
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage
import com.google.android.material.textfield.TextInputLayout

// kind selects the screen: 0 and 1 look up a six-digit pincode, any other value clears a layout's error
class AddressFieldWatcher(
    private val target: KeyEvent.Callback,
    private val kind: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                val activity = target as PurchaseMasterAddPage

                // The length must be exactly six. At five characters the inputs hide, the sixth
                // sends a request and shows them, and a seventh hides them again. Every edit that
                // lands on six sends another request.
                if (s != null && s.length == 6) {

                    val pincode = s.toString()

                    // The reply goes to FormResponseCallback with code 1. enqueue returns at once,
                    // so the inputs become visible before that reply arrives.
                    ApiClient.getInstance().getApiService().getPincodeDetails(
                        pincode
                    ).enqueue(FormResponseCallback(activity, 1) as retrofit2.Callback<com.example.retailapllication.zipcode.PincodeResponse>)

                    activity.cityInput.visibility = View.VISIBLE
                    activity.districtInput.visibility = View.VISIBLE
                    activity.stateInput.visibility = View.VISIBLE

                } else {

                    activity.cityInput.visibility = View.GONE
                    activity.districtInput.visibility = View.GONE
                    activity.stateInput.visibility = View.GONE

                }
            }
            1 -> {
                val activity = target as Purchaseentryadd

                if (s != null && s.length == 6) {

                    val pincode = s.toString()

                    // Same flow as kind 0, but the reply goes to MultiCallback with code 2.
                    ApiClient.getInstance().getApiService().getPincodeDetails(
                        pincode
                    ).enqueue(MultiCallback(activity, 2) as retrofit2.Callback<com.example.retailapllication.zipcode.PincodeResponse>)
                    activity.cityInput.visibility = View.VISIBLE
                    activity.districtInput.visibility = View.VISIBLE
                    activity.stateInput.visibility = View.VISIBLE

                } else {

                    activity.cityInput.visibility = View.GONE
                    activity.districtInput.visibility = View.GONE
                    activity.stateInput.visibility = View.GONE

                }
            }
            else -> {
                val input = target as TextInputLayout
                // Whitespace-only text counts as empty, so "  " shows the error rather than
                // clearing it.
                if ((s?.trim()?.length ?: 0) >= 1) {
                    input.clearError()
                }
                if ((s?.trim()?.length ?: 0) == 0) {
                    input.showInputError("")
                }
            }

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {

        }
    }
}
