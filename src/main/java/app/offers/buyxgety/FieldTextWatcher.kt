/*
 * Keeps a TextInputLayout's error state in line with input, and tag picks which screen owns it and
 * which callback does the work. Tags 1 to 3 act in onTextChanged: they check a named field on the
 * owner rather than the changed text, and clear the error once that field is non-empty. Tag 0 and
 * any tag outside 0 to 3 act in afterTextChanged on the trimmed text. The owner must be the
 * activity type that the tag expects, or the cast throws.
 */
package app.offers.buyxgety

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AppCompatActivity

import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage

import com.google.android.material.textfield.TextInputLayout

// Clears or shows the error on [layout] as the text changes; [tag] selects the owning screen.
class FieldTextWatcher(
    @JvmField val owner: AppCompatActivity,
    @JvmField val layout: TextInputLayout,
    @JvmField val tag: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (tag) {
            0 -> return
            1 -> {
                // The owner's field text must be non-null, or the non-null assertion throws.
                if ((owner as PurchaseMasterAddPage).supplier_zipcode.text?.isNotEmpty()!!) {
                    layout.setError(null)
                    layout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK))
                }
            }
            2 -> {
                if ((owner as Purchaseentryadd).supplier_zipcode.text?.isNotEmpty()!!) {
                    layout.setError(null)
                    layout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK))
                }
            }
            3 -> {
                if ((owner as Purchaseorderadd).supplier_name.text?.isNotEmpty()!!) {
                    layout.setError(null)
                    layout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK))
                }
            }
            else -> return
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (tag) {
            0 -> {
                // Whitespace-only input trims to length 0. So "  " shows the error and " a "
                // clears it.
                val length = editable?.trim()?.length ?: 0
                val screen = owner as BuyXandGetXorY
                if (length >= 1) {
                    screen.clearError(layout)
                }
                if ((editable?.trim()?.length ?: 0) == 0) {
                    // The error is shown with an empty message, which leaves the layout marked as
                    // in error without any text.
                    screen.showError(layout, "")
                }
            }

            1, 2, 3 -> Unit

            else -> {
                // Same trimmed-length rule as tag 0, but the error is cleared directly on the
                // layout, with black error text.
                val length = editable?.trim()?.length ?: 0
                val screen = owner as RaldaNiaActivityAdd
                if (length >= 1) {
                    layout.setErrorTextColor(
                        ColorStateList.valueOf(
                            Color.BLACK
                        )
                    )
                    layout.setError(null)
                }
                if ((editable?.trim()?.length ?: 0) == 0) {
                    screen.showError(layout, "")
                }
            }
        }
    }
}
