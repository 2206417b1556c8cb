package app.sales.listeners

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import api.ApiClient

/**
 * TextWatcher used in SalesScreenMobile.
 * Mode 0 → stores a positive entered amount and revalidates the sell price.
 * Mode 1 → performs a lookup when 6 characters are entered.
 * Other modes → revalidate the retail price.
 */
internal class SalesScreenTextWatcher(
    private val type: Int,
    private val b: SalesScreenMobile
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // ? No action needed
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (type) {
            TYPE_PE_SELL_PRICE -> {
                // ? No action needed
            }
            TYPE_BARCODE -> {
                // Exactly 6 characters triggers the lookup; the result is handled by
                // MultiResponseCallback mode 5.
                if (s.length == 6) {
                    val barcode = s.toString()
                    ApiClient.getInstance().getApiService().getPincodeDetails(barcode.toString())
                        .enqueue(MultiResponseCallback<com.example.retailapllication.zipcode.PincodeResponse>(5, b))
                }
            }
            else -> {
                b.validateRetailPriceGm()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        when (type) {
            TYPE_PE_SELL_PRICE -> {
                if (!b.isUpdatingFields) {
                    val amount = s.toString().toDoubleOrNull()
                    // Zero, negative or unparseable input leaves the previous enteredAmount, yet
                    // the sell price is still revalidated.
                    if (amount != null && amount > 0.0) {
                        b.enteredAmount = amount
                    }
                    b.validatePeSellPrice()
                }
            }
            TYPE_BARCODE -> {
                // ? Handled in onTextChanged
            }
            else -> {
                b.validateRetailPriceGm()
            }
        }
    }

    companion object {
        const val TYPE_PE_SELL_PRICE = 0
        const val TYPE_BARCODE       = 1
        const val TYPE_REFRESH       = 2
    }
}
