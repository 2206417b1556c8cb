package app.sales.listeners

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

/**
 * TextWatcher that revalidates prices in SalesScreenMobile when the text changes.
 * Used for retail price and peak selling price inputs.
 */
internal class SalesScreenRefreshWatcher(
    private val type: Int,
    private val b: SalesScreenMobile
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // ? No action needed
    }

    /**
     * For TYPE_RETAIL_GM, validateRetailPriceGm runs twice per edit, here and in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (type) {
            TYPE_PE_SELL -> {
                // ? No action needed for this type in onTextChanged
            }
            else -> {
                b.validateRetailPriceGm()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        when (type) {
            // Unlike SalesScreenTextWatcher, this validates without checking isUpdatingFields and
            // stores no amount.
            TYPE_PE_SELL -> {
                b.validatePeSellPrice()
            }
            else -> {
                b.validateRetailPriceGm()
            }
        }
    }

    companion object {
        const val TYPE_PE_SELL = 0
        const val TYPE_RETAIL_GM = 1
    }
}
